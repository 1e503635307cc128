package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowInsets;

import app.binding.CounterBinding;
import app.binding.FragmentWidgetBinding;
import app.binding.SettingBinding;
import app.dialog.PromptDialog;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider2;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider3;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider4;

import config.TemperatureFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;

/**
 * The settings screen reached from the app's start: its rows, the widget screen that the reward
 * unlocks, and its two switches.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences unitPrefs() {
        return context.getSharedPreferences("WEATHER_APP_PREFERENCES", 0);
    }

    /** From the app's start as a user goes: the main screen's Cities, then Settings. */
    private SettingFragment openSettings() throws Exception {
        AppRun.deviceAt(52.52, 13.40);
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = AppRun.toMainScreen();
        AppRun.tap(((MainFragment) AppRun.shown(activity)).getBinding().ivMore);
        AppRun.tap(((LocationFragment) AppRun.shown(activity)).getBinding().ivSetting);
        return (SettingFragment) AppRun.shown(activity);
    }

    @Test
    public void rowsOpenWhatTheyNameAndShowTheStoredChoice() throws Exception {
        SettingFragment settings = openSettings();
        SettingBinding binding = settings.getBinding();
        // Nothing stored: °C, as every screen shows.
        assertEquals("°C", binding.tvTempUnit.getText().toString());

        // Pressure unit: its picker stores kPa, and the row shows it on return.
        AppRun.tap(binding.rlPressure);
        Intent picker = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), picker.getComponent().getClassName());
        ThemeActivity pickerActivity = Robolectric.buildActivity(ThemeActivity.class, picker).setup().get();
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutMph));
        assertTrue(pickerActivity.isFinishing());
        settings.onResume();
        assertEquals("kPa", binding.tvPressureUnit.getText().toString());

        // Feedback: the mail's subject carries the app's version.
        AppRun.tap(binding.rlFeedback);
        Intent mail = shadowOf(settings.requireActivity()).getNextStartedActivity();
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback iWeather v1.0", (send != null ? send : mail).getStringExtra(Intent.EXTRA_SUBJECT));

        // "Watch a video to unlock" asks first, then runs the reward flow; the ad stand-in never
        // fills, which unlocks the reward and hides the row.
        AppRun.tap(binding.rlReward);
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(2131297008));
        assertTrue(AppExtensionsKt.wrapAppContext(context).u.getBoolean("unlockReward", false));
        assertEquals(View.GONE, binding.rlReward.getVisibility());

        // The unlock's prompt leads to the widget screen, where each preview pins its own widget
        // and the launcher's answer is told.
        AppRun.tap(((CounterBinding) ((PromptDialog) ShadowDialog.getLatestDialog()).binding).tvYes);
        WidgetFragment widgets = (WidgetFragment) AppRun.shown((MainActivity) settings.requireActivity());
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        FragmentWidgetBinding previews = widgets.getBinding();
        View[] preview = {previews.adView, previews.dayUpcoming3.layout, previews.dayUpcoming4.layout, previews.dayUpcoming7.layout};
        Class<?>[] provider = {MyWidgetProvider.class, MyWidgetProvider2.class, MyWidgetProvider3.class, MyWidgetProvider4.class};
        for (int i = 0; i < preview.length; i++) {
            AppRun.tap(preview[i]);
            assertEquals(provider[i].getSimpleName(), 1, manager.getAppWidgetIds(new ComponentName(context, provider[i])).length);
            assertEquals("Widget added successfully", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void switchesPersist() throws Exception {
        SettingFragment settings = openSettings();
        AppPreferences prefs = AppExtensionsKt.wrapAppContext(context);
        assertTrue(!prefs.u.getBoolean("setFullScreen", false));

        // Full screen: stored, and the window's bars go at once.
        settings.getBinding().switchFullScreen.performClick();
        assertTrue(prefs.u.getBoolean("setFullScreen", false));
        int visible = settings.requireActivity().getWindow().getInsetsController().getRequestedVisibleTypes();
        assertEquals(0, visible & (WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()));

        // On (24 h) unless "12h" is stored; a click stores "12h".
        assertTrue(settings.getBinding().switchTimeFormat.isChecked());
        settings.getBinding().switchTimeFormat.performClick();
        assertEquals("12h", unitPrefs().getString(context.getString(R.string.time_format), ""));
        assertEquals("12h", TemperatureFormatter.getInstance(context).timeFormat);
    }
}
