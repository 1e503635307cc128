package com.velmelix.weather.iweather.weatheriphone.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.ui.callbacks.HourlyNotificationWorker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandInServers;

/**
 * Issue 12: home-screen widgets and the hourly notification against the stand-in weather server,
 * for the default cached place (New York).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        baseUrl = StandInServers.baseUrl();
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The formatter and the unit preferences are opened once for the process: start each test
        // from this test's application.
        java.lang.reflect.Field instance = config.TemperatureFormatter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        java.lang.reflect.Field preferences = AppExtensionsKt.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        // The forecast hours are the place's local hours; the widgets match them to the clock.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        app = RuntimeEnvironment.getApplication();
    }

    /** The current hour of the stand-in forecast for the default place: fch[1]. */
    private JsonObject currentHour() throws Exception {
        URL url = new URL(baseUrl + "locationForecast?lon=-74.00611&lat=40.712776&time="
                + System.currentTimeMillis());
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("fch").get(1).getAsJsonObject();
        }
    }

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    @Test
    public void widgetUpdateShowsTemperatureAndDescription() throws Exception {
        JsonObject hour = currentHour();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(MyWidgetProvider.class, R.layout.widget_layout_shortcut);

        String temperature = await(() -> {
            String shown = text(shadowOf(manager).getViewFor(id), R.id.txt_temperature);
            return shown.startsWith("--") ? null : shown;
        });

        assertEquals(hour.get("t").getAsInt() + "\u00b0", temperature);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals(AppExtensionsKt.capitalizeWords(hour.get("txt").getAsString()), text(view, R.id.txt_status));
    }

    @Test
    public void widget2UpdateShowsTemperatureAndDescription() throws Exception {
        JsonObject hour = currentHour();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(MyWidgetProvider2.class, R.layout.widget_layout_shortcut2);

        String temperature = await(() -> {
            String shown = text(shadowOf(manager).getViewFor(id), R.id.weatherTemperature);
            return shown.startsWith("--") ? null : shown;
        });

        assertEquals(hour.get("t").getAsInt() + "\u00b0", temperature);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals(AppExtensionsKt.capitalizeWords(hour.get("txt").getAsString()), text(view, R.id.weatherDesc));
    }

    @Test
    public void hourlyWorkPostsNotification100() throws Exception {
        JsonObject hour = currentHour();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);

        new HourlyNotificationWorker(app, params).doWork();

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notificationManager).getNotification(100);
        assertNotNull(notification);
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(hour.get("t").getAsInt() + "\u00b0", text(content, R.id.weatherTemperature));
        assertEquals(AppExtensionsKt.capitalizeWords(hour.get("txt").getAsString()), text(content, R.id.weatherDesc));
    }
}
