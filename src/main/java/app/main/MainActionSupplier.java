/*
 * Performs one screen-level action on MainActivity per taskId: showing or hiding the open-app and
 * resume views, scheduling the interstitial sequence, inflating a detail panel binding, or
 * broadcasting a refresh to four widget providers. Several tasks only post work to the main
 * looper, so their visible effect comes later than the call.
 */
package app.main;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.DetailPanelBinding;
import app.ui.callbacks.InvokeTask;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider2;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider3;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import standin.databinding.DataBindingUtilMapper;

/**
 * taskId selects the action; invoke() returns the unit value except for task 3, which returns a
 * binding.
 */
public final class MainActionSupplier implements Function0 {
    public final int taskId;
    public final MainActivity activity;

    public MainActionSupplier(MainActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The default label sits between the cases but still matches every id other than 0 to 4,
        // including the 5 that task 2 creates below.
        switch (taskId) {
            case 0: {
                int value = MainActivity.companionValue;
                // Task 0 is the AdLoader primaryAction that FullScreenCallback runs when the
                // app-open ad shows.
                TextView viewShowOpenApp = activity.getBinding().viewShowOpenApp;
                Intrinsics.checkNotNullExpressionValue(viewShowOpenApp, "viewShowOpenApp");
                ViewExtensions.show(viewShowOpenApp);
                return unit;
            }
            default: {
                int value = MainActivity.companionValue;
                RelativeLayout layoutResume = activity.getBinding().layoutResume;
                Intrinsics.checkNotNullExpressionValue(layoutResume, "layoutResume");
                ViewExtensions.hide(layoutResume);
                return unit;
            }
            case 1: {
                int value = MainActivity.companionValue;
                // Task 1 is the AdLoader secondaryAction run on dismissal. Even with a delay of 0,
                // MainTask 1's hiding of viewShowOpenApp waits for a later turn of the main loop.
                new Handler(Looper.getMainLooper()).postDelayed(new MainTask(activity, 1), 0);
                return unit;
            }
            case 2: {
                int value = MainActivity.companionValue;
                // Timeline for task 2, measured from this call. The loading cover shows at once.
                // MainTask 3 runs at 400 ms: it shows the interstitial and posts MainTask 4, which
                // hides layoutResume at about 510 ms. InvokeTask kind 6, wrapping
                // MainActionSupplier 5, is posted for 2000 ms.
                activity.showAdLoadingCover();
                new Handler(Looper.getMainLooper()).postDelayed(new MainTask(activity, 3), 400);
                MainActionSupplier hideResume = new MainActionSupplier(activity, 5);
                String tag = ViewExtensions.tag;
                new Handler(Looper.getMainLooper()).postDelayed(new InvokeTask(hideResume, 6), 2000);
                return unit;
            }
            case 3: {
                int value = MainActivity.companionValue;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                int noIdValue = DetailPanelBinding.noIdValue;
                DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
                // This is the only task whose result is not Unit; callers get the inflated
                // binding.
                return DetailPanelBinding.inflate(layoutInflater);
            }
            case 4: {
                int value = MainActivity.companionValue;
                // Sends one REFRESH_ACTION broadcast per provider class. Each intent is explicit
                // to its class and carries only the widget ids registered for that class, so a
                // provider with no placed widgets receives an empty id array.
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(activity);
                Intent intent = new Intent(activity, MyWidgetProvider.class);
                intent.setAction("com.packagename.REFRESH_ACTION");
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetManager.getAppWidgetIds(new ComponentName(activity.getPackageName(), MyWidgetProvider.class.getName())));
                activity.sendBroadcast(intent);
                Intent intent2 = new Intent(activity, MyWidgetProvider2.class);
                intent2.setAction("com.packagename.REFRESH_ACTION");
                intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetManager.getAppWidgetIds(new ComponentName(activity.getPackageName(), MyWidgetProvider2.class.getName())));
                activity.sendBroadcast(intent2);
                Intent intent3 = new Intent(activity, MyWidgetProvider3.class);
                intent3.setAction("com.packagename.REFRESH_ACTION");
                intent3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetManager.getAppWidgetIds(new ComponentName(activity.getPackageName(), MyWidgetProvider3.class.getName())));
                activity.sendBroadcast(intent3);
                Intent intent4 = new Intent(activity, MyWidgetProvider4.class);
                intent4.setAction("com.packagename.REFRESH_ACTION");
                intent4.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetManager.getAppWidgetIds(new ComponentName(activity.getPackageName(), MyWidgetProvider4.class.getName())));
                activity.sendBroadcast(intent4);
                return unit;
            }
        }
    }
}
