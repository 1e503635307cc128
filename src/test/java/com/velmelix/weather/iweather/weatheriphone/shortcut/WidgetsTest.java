/*
 * Checks the home-screen widgets and the hourly notification worker against the forecast the test
 * weather server returns for New York, taking expected temperatures and descriptions straight from
 * that server's JSON through currentHour. setUp resets app state and fixes the default time zone;
 * start launches the app with GPS at New York and dismisses the intro, next taps Next, and answer
 * waits for a permission request, then grants or denies it and cycles the activity. Work and
 * widget redraws finish off the test thread, so await polls the main looper until a probe yields a
 * value.
 */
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
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import app.ui.callbacks.HourlyNotificationWorker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;
import testsupport.StandInServers;

/**
 * Issue 12: home-screen widgets and the hourly notification against the stand-in weather server,
 * for the default cached place (New York).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Set once per class before any test; currentHour builds its request on it.
     */
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        baseUrl = StandInServers.baseUrl();
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        testsupport.AppState.reset();
        // The forecast hours are the place's local hours; the widgets match them to the clock.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        app = RuntimeEnvironment.getApplication();
    }

    /** The current hour of the stand-in forecast for the default place: fch[1]. */
    private JsonObject currentHour() throws Exception {
        // The lon and lat match the fix start puts on the device, so the test and the app ask
        // about the same place; the current time goes in the query.
        URL url = new URL(baseUrl + "locationForecast?lon=-74.00611&lat=40.712776&time="
                + System.currentTimeMillis());
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            // The reply's fch array must hold at least two entries; a shorter one throws here and
            // fails the test.
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("fch").get(1).getAsJsonObject();
        }
    }

    /**
     * Polls up to 200 times, idling the main looper before each probe and sleeping 50 ms after a
     * miss, so it gives up after about 10 s of real time and returns null; callers fail on that
     * null through assertNotNull or assertEquals. A probe returns null to mean not yet, which is
     * why boolean checks are written as cond ? true : null.
     */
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

    /**
     * An id missing from root yields null from findViewById and a NullPointerException on getText.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    /** The app opened as a user opens it, location on at the default place; "not now" to the intro. */
    private ActivityController<MainActivity> start() {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The last known GPS fix uses the same coordinates currentHour queries, timestamped now.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.712776);
        here.setLongitude(-74.00611);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The intro dialog must be showing once setup returns; with no dialog, getLatestDialog
        // gives null and this tap throws.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        return controller;
    }

    /** Next on the start screen: the main screen asks for location, and for notifications once its page is drawn. */
    private static void next(MainActivity activity) {
        AppRun.tap(activity.findViewById(R.id.btnNext));
    }

    /** The system asks for the permission; the user answers its dialog (the activity pauses, resumes). */
    private void answer(ActivityController<MainActivity> controller, String permission, boolean allow)
            throws InterruptedException {
        // Waits until the last permission request includes the wanted one and returns the whole
        // requested array, so granting covers every permission asked in that same request.
        String[] asked = await(() -> {
            ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
            return request != null && Arrays.asList(request.requestedPermissions).contains(permission)
                    ? request.requestedPermissions : null;
        });
        assertNotNull(asked);
        if (allow) {
            // Denying is modelled by granting nothing; the pause and resume below close the system
            // dialog either way.
            shadowOf(app).grantPermissions(asked);
        }
        controller.pause().resume();
    }

    /** Whether the app's own WorkManager holds the hourly notification's work, waiting to run. */
    private boolean hourlyWorkEnqueued() {
        try {
            // Only the ENQUEUED state counts, so running or finished work reads as not waiting;
            // get blocks on the future, and any failure becomes an AssertionError that fails the
            // test.
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("hourly_notification_work").get()
                    .stream().anyMatch(info -> info.getState() == WorkInfo.State.ENQUEUED);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Issue 17: with a place cached by an earlier run the page is drawn at once, so location is
     * asked while notifications are still being asked: the two come in turn, and both allowed, the
     * work waits.
     */
    @Test
    public void bothAllowedInTurnScheduleTheHourlyNotification() throws Exception {
        // The clock reads past noon, an hour that is a multiple of three.
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        // Offsetting the zone by 12 minus the UTC hour makes local time read 12:xx whatever the
        // real hour; e.g. at 09:xx UTC the zone is GMT+3, at 20:xx UTC it is GMT-8.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
        // commit writes the cached place synchronously before launch, so the app finds it on its
        // first read.
        AppExtensionsKt.wrapAppContext(app).u.edit().putFloat("latCache", 40.712776f).putFloat("lonCache", -74.00611f).commit();
        ActivityController<MainActivity> controller = start();
        next(controller.get());
        // Notifications are answered before location here, the reverse of the next test's order.
        answer(controller, Manifest.permission.POST_NOTIFICATIONS, true);
        answer(controller, Manifest.permission.ACCESS_FINE_LOCATION, true);

        assertNotNull(await(() -> hourlyWorkEnqueued() ? true : null));
        // The first notification waits for the next three-hour mark, 15:00.
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("hourly_notification_work").get().get(0);
        // The delay is read from WorkManager's own database on a separate thread, since Room
        // rejects queries on the main thread, which under Robolectric is the test's thread.
        long delay = Executors.newSingleThreadExecutor().submit(() -> ((WorkManagerImpl) WorkManager.getInstance(app))
                .getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).initialDelay).get();
        // From 12:xx the next three-hour mark is at most three hours away: at 12:10 it is 15:00, 2
        // h 50 min off, inside the accepted range of more than 0 and at most 10,800,000 ms.
        assertTrue("delay " + delay, delay > 0 && delay <= 3 * 60 * 60 * 1000L);
    }

    /** Issue 17: notifications denied on the first run: the app's own WorkManager cancels the work. */
    @Test
    public void firstRunWithNotificationsDeniedCancelsTheHourlyWork() throws Exception {
        ActivityController<MainActivity> controller = start();
        next(controller.get());
        answer(controller, Manifest.permission.ACCESS_FINE_LOCATION, true);
        answer(controller, Manifest.permission.POST_NOTIFICATIONS, false);

        // Waits for the enqueued work to disappear; the probe inverts the check and returns true
        // only once nothing is ENQUEUED.
        assertNotNull(await(() -> hourlyWorkEnqueued() ? null : true));
    }

    /** Issue 17: a placed widget redraws in °F once °F is chosen and the app goes to the background. */
    @Test
    public void placedWidgetRedrawsInTheUnitChosenWhenTheAppGoesToTheBackground() throws Exception {
        JsonObject hour = currentHour();
        ActivityController<MainActivity> controller = start();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // Robolectric places a widget of this provider with the given layout and returns its id;
        // getViewFor then returns the widget's view as last updated.
        int id = shadowOf(manager).createWidget(MyWidgetProvider.class, R.layout.widget_layout_shortcut);

        String temperature = await(() -> {
            String shown = text(shadowOf(manager).getViewFor(id), R.id.txt_temperature);
            // A text starting with -- counts as not yet filled, so await keeps polling until
            // forecast data replaces it.
            return shown.startsWith("--") ? null : shown;
        });

        // The temperature is the hour's t with a bare degree sign, no unit letter.
        assertEquals(hour.get("t").getAsInt() + "\u00b0", temperature);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals(AppExtensionsKt.capitalizeWords(hour.get("txt").getAsString()), text(view, R.id.txt_status));

        controller.get().findViewById(R.id.rlTemp).performClick();
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutFahrenheit));
        // Pausing and stopping sends the app to the background, which is when the widget is
        // expected to redraw in the new unit.
        controller.pause().stop();

        // Expected °F is t × 1.8 + 32, rounded: t = 21 gives 69.8, shown as 70°.
        String fahrenheit = Math.round(hour.get("t").getAsInt() * 1.8 + 32) + "\u00b0";
        assertEquals(fahrenheit, await(() -> {
            String shown = text(shadowOf(manager).getViewFor(id), R.id.txt_temperature);
            return shown.equals(fahrenheit) ? shown : null;
        }));
    }

    @Test
    public void widget2UpdateShowsTemperatureAndDescription() throws Exception {
        JsonObject hour = currentHour();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // This test launches no activity and sets no device location; the widget is expected to
        // fill itself for the default place.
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
        // Parameters built by hand: a random id, empty input data, no tags, run attempt 0, a fresh
        // executor and null for the remaining arguments.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);

        // doWork is called directly and its result ignored; the checks run straight after it
        // returns.
        new HourlyNotificationWorker(app, params).doWork();

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notificationManager).getNotification(100);
        assertNotNull(notification);
        // contentView is a RemoteViews; applying it into a throwaway FrameLayout inflates its
        // views so their text can be read.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(hour.get("t").getAsInt() + "\u00b0", text(content, R.id.weatherTemperature));
        assertEquals(AppExtensionsKt.capitalizeWords(hour.get("txt").getAsString()), text(content, R.id.weatherDesc));
    }
}
