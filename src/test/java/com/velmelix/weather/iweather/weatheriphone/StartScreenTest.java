/*
 * Starts MainActivity under Robolectric and checks the start screen: the intro dialog, unit
 * pickers whose choice is saved and shown, the full-screen switch, and Next leading to the main
 * screen's pages. The test weather server is started once for the class through StandInServers,
 * and each test resets AppState first so units, places and preferences saved by one test do not
 * carry into the next. idle advances the main looper by a second of looper time so dialogs,
 * navigation and clicks settle before assertions.
 */
package com.velmelix.weather.iweather.weatheriphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;
import testsupport.StandInServers;
import weather.City;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Called for its effect alone: the returned URL is not kept, unlike in WidgetsTest.
        StandInServers.baseUrl();
    }

    @Before
    public void resetAppState() throws Exception {
        testsupport.AppState.reset();
    }

    @Test
    public void appStartsOnTheStartScreenKeepsAUnitAndNextOpensTheMainScreen() {
        // Confirms the manifest's App class was built, so the app's own start-up runs before the
        // activity.
        assertSame(App.class, RuntimeEnvironment.getApplication().getClass());
        // GPS is enabled before launch; this test sets no device location.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment);
        NavController navController = host.getNavController();
        // A first launch lands on startFragment, with wind shown in m/s before any choice.
        assertEquals(R.id.startFragment, navController.getCurrentDestination().getId());
        TextView tvWind = activity.findViewById(R.id.tvWind);
        assertEquals("m/s", tvWind.getText().toString());

        // The intro dialog greets the first start; "not now" closes it.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        AppRun.tap(intro.findViewById(R.id.btnNo));
        assertFalse(intro.isShowing());

        // Wind in km/h: saved, and shown on the start screen.
        activity.findViewById(R.id.rlWind).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        AppRun.tap(picker.findViewById(R.id.layoutKiloMeter));
        assertFalse(picker.isShowing());
        // The choice is stored under the key read from the wind_speed_unit string resource, not a
        // literal key.
        assertEquals("km/h", AppExtensionsKt.getStringPref(activity, activity.getString(R.string.wind_speed_unit)));
        assertEquals("km/h", tvWind.getText().toString());

        // Full screen, stored where the settings screen and the window helper read it.
        activity.findViewById(R.id.switchFullScreen).performClick();
        assertTrue(AppExtensionsKt.wrapAppContext(activity).u.getBoolean("setFullScreen", false));

        activity.findViewById(R.id.btnNext).performClick();
        idle();
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());

        // The next launch shows the start screen again, keeping the wind unit chosen.
        MainActivity relaunched = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The second activity reads the saved preference, so km/h survives the relaunch.
        assertEquals("km/h", ((TextView) relaunched.findViewById(R.id.tvWind)).getText().toString());
    }

    @Test
    public void freshInstallShowsTheDevicesPlaceOnPageZeroAndThePickedTemperatureUnit() throws Exception {
        // The device is placed here before launch; Berlin-Tempelhof is the page title expected for
        // these coordinates.
        AppRun.deviceAt(52.52, 13.40);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));

        activity.findViewById(R.id.rlTemp).performClick();
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutFahrenheit));
        // The °F choice shows on the start screen at once, before Next.
        assertEquals("°F", ((TextView) activity.findViewById(R.id.tvTemp)).getText().toString());

        AppRun.tap(activity.findViewById(R.id.btnNext));
        // On a fresh install page zero carries the device's place.
        assertEquals("Berlin-Tempelhof", AppRun.page(activity, 0).getBinding().locationText.getText().toString());
    }

    @Test
    public void relaunchOpensOnTheStartPageChosenInSettings() throws Exception {
        AppRun.deviceAt(52.52, 13.40);
        // An earlier run saved Tokyo and chose its page as the start page in settings.
        AppExtensionsKt.saveLocations(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new City("Current location", 0, 0), new City("Tokyo", 35.676192, 139.650311))));
        // defaultTab 1 points at the second saved place, Tokyo; index 0 is the current-location
        // entry.
        AppExtensionsKt.wrapAppContext(RuntimeEnvironment.getApplication()).u.edit().putInt("defaultTab", 1).apply();

        MainActivity activity = AppRun.toMainScreen();

        assertEquals("Tokyo", AppRun.page(activity, 1).getBinding().locationText.getText().toString());
        // The pager itself opens on item 1, beyond a Tokyo page merely existing.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
