/*
 * XXPermissions calls onGranted or onDenied on one of these objects, which only routes the answer
 * by kind to the caller's work. Each public constructor fills the fields its kind needs and leaves
 * the rest null or zero, all through the private constructor, so nothing is checked until a
 * callback runs.
 */
package permissions;

import android.content.Context;

import app.ui.callbacks.ForecastFragment;
import app.ui.callbacks.LocationSettingsOpener;
import app.ui.callbacks.LocationStarter;
import app.ui.callbacks.WidgetLocationContinuation;

import com.hjq.permissions.OnPermissionCallback;
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The answer to the app's XXPermissions requests, kind naming the caller:
 * 0 notifications (WeatherUiLambda): runs granted or denied;
 * 1 location for the forecast page: granted starts the location request (LocationStarter), denied
 * opens the location settings (LocationSettingsOpener kind 0);
 * 2 location for a widget pin: granted fetches the location for that widget
 * (WidgetLocationContinuation);
 * 25 location on the start screen: nothing further.
 */
public final class PermissionCallback implements OnPermissionCallback {
    /**
     * Picks the branch in both callbacks. The first, second and fourth constructors fix it, and
     * the third takes it from its caller.
     */
    public final int kind;
    public final Context context;
    /**
     * A ForecastFragment for kind 1 and a WidgetFragment for kind 2. It is cast only when its
     * branch runs, so a mismatched pair fails there, not at construction.
     */
    public final Object target;
    /**
     * Only the first constructor sets granted and denied, and kind 0 invokes them without a null
     * check.
     */
    public final Function0 granted;
    public final Function0 denied;
    public final int widgetIndex;

    public PermissionCallback(Function0 granted, Function0 denied, Context context) {
        this(0, context, null, granted, denied, 0);
    }

    public PermissionCallback(Context context, ForecastFragment fragment) {
        this(1, context, fragment, null, null, 0);
    }

    public PermissionCallback(Context context, int widgetIndex, int kind, WidgetFragment fragment) {
        this(kind, context, fragment, null, null, widgetIndex);
    }

    /**
     * Leaves every other field empty, so it fits kinds whose callbacks do nothing, such as 25.
     */
    public PermissionCallback(int kind) {
        this(kind, null, null, null, null, 0);
    }

    private PermissionCallback(int kind, Context context, Object target, Function0 granted, Function0 denied, int widgetIndex) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.granted = granted;
        this.denied = denied;
        this.widgetIndex = widgetIndex;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Neither the permission list nor allGranted is read, so a partial grant takes the same
        // branch as a full one.
        switch (kind) {
            case 0:
                granted.invoke();
                break;
            case 1:
                // Each launch builds a new scope on the main dispatcher that no fragment lifecycle
                // owns, so the work is not cancelled when the page goes away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LocationStarter((ForecastFragment) target, context, null));
                break;
            case 2:
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new WidgetLocationContinuation(context, (WidgetFragment) target, widgetIndex, null));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // doNotAskAgain is not read. Kind 2, and any kind other than 0 and 1, ends here with
        // nothing done.
        switch (kind) {
            case 0:
                denied.invoke();
                break;
            case 1:
                new LocationSettingsOpener((ForecastFragment) target, context, 0).invoke();
                break;
            default:
                break;
        }
    }
}
