package testsupport;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import java.lang.reflect.Field;

import config.TemperatureFormatter;

/**
 * The formatter, the unit preferences, the tap throttle, the notification ask and the pager's
 * page live once for the process, as in the app: each test starts them again from its own
 * application and clock.
 */
public final class AppState {

    private AppState() {
    }

    public static void reset() throws Exception {
        clear(TemperatureFormatter.class, "instance");
        clear(AppExtensionsKt.class, "preferences");
        // The tap throttle's last time comes from an earlier test's clock.
        ViewExtensions.lastClickTime = 0L;
        // The main pager's page and its pending jump, and the notification ask (once a process),
        // as a fresh process has them.
        AppFlags.selectedIndex = 0;
        AppFlags.jumpToSelectedPage = false;
        AppFlags.permissionsRequested = false;
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
