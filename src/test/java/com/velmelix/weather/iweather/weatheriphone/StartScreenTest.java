package com.velmelix.weather.iweather.weatheriphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.callbacks.ForecastFragment;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.StandInServers;
import weather.City;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger down and up on the view (the dialogs' rows and buttons act on touch release). */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0));
        idle();
    }

    /** Runs the main looper until the condition holds; the answers arrive from OkHttp's threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Location on and allowed, the device in Berlin. */
    private static void deviceInBerlin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location berlin = new Location(LocationManager.GPS_PROVIDER);
        berlin.setLatitude(52.52);
        berlin.setLongitude(13.40);
        berlin.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, berlin);
    }

    private static String pageLocation(MainActivity activity, String tag) {
        ForecastFragment page = (ForecastFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return page == null ? null : page.getBinding().locationText.getText().toString();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServers.baseUrl();
    }

    @Before
    public void resetAppState() throws Exception {
        testsupport.AppState.reset();
    }

    @Test
    public void appStartsOnTheStartScreenKeepsAUnitAndNextOpensTheMainScreen() {
        assertSame(App.class, RuntimeEnvironment.getApplication().getClass());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment);
        NavController navController = host.getNavController();
        assertEquals(R.id.startFragment, navController.getCurrentDestination().getId());
        TextView tvWind = activity.findViewById(R.id.tvWind);
        assertEquals("m/s", tvWind.getText().toString());

        // The intro dialog greets the first start; "not now" closes it.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        tap(intro.findViewById(R.id.btnNo));
        assertFalse(intro.isShowing());

        // Wind in km/h: saved, and shown on the start screen.
        activity.findViewById(R.id.rlWind).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.layoutKiloMeter));
        assertFalse(picker.isShowing());
        assertEquals("km/h", AppExtensionsKt.getStringPref(activity, activity.getString(R.string.wind_speed_unit)));
        assertEquals("km/h", tvWind.getText().toString());

        activity.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void freshInstallShowsTheDevicesPlaceOnPageZeroAndThePickedTemperatureUnit() throws Exception {
        deviceInBerlin();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));

        activity.findViewById(R.id.rlTemp).performClick();
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutFahrenheit));
        assertEquals("°F", ((TextView) activity.findViewById(R.id.tvTemp)).getText().toString());

        activity.findViewById(R.id.btnNext).performClick();
        waitFor(() -> "Berlin-Tempelhof".equals(pageLocation(activity, "f0")));
        assertEquals("Berlin-Tempelhof", pageLocation(activity, "f0"));
    }

    @Test
    public void relaunchOpensOnTheStartPageChosenInSettings() throws Exception {
        deviceInBerlin();
        // An earlier run saved Tokyo and chose its page as the start page in settings.
        AppExtensionsKt.saveLocations(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new City("Current location", 0, 0), new City("Tokyo", 35.676192, 139.650311))));
        AppExtensionsKt.wrapAppContext(RuntimeEnvironment.getApplication()).u.edit().putInt("defaultTab", 1).apply();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        activity.findViewById(R.id.btnNext).performClick();
        waitFor(() -> "Tokyo".equals(pageLocation(activity, "f1")));

        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Tokyo", pageLocation(activity, "f1"));
    }
}
