package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.J1_2;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import config.TemperatureFormatter;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandInServers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import weather.City;

/** Issue 11: a unit picker row, the two switches of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /** The app reads the weather API's base URL once; the shared stand-in server is it. */
    @BeforeClass
    public static void standInServer() throws Exception {
        StandInServers.baseUrl();
    }

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        resetAppSingletons();
        // The default-tab row names a saved place.
        ArrayList<City> places = new ArrayList<>();
        places.add(new City("New York", 40.712776, -74.005974));
        AppExtensionsKt.saveLocations(context, places);
    }

    /**
     * The formatter, the unit preferences and the tap throttle live once for the process: start
     * each test from this test's application and clock.
     */
    static void resetAppSingletons() throws Exception {
        testsupport.AppState.reset();
    }

    /** A plain activity holding the fragment. */
    static <F extends Fragment> F host(F fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_Weather);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** A finger down and up in the middle of the view, after the shared tap throttle has passed. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences unitPrefs() {
        return context.getSharedPreferences("WEATHER_APP_PREFERENCES", 0);
    }

    @Test
    public void temperatureRowPickerStoresTheUnitAndTheRowShowsIt() {
        // The temperature row's activity opens the picker.
        TempActivity picker = Robolectric.buildActivity(TempActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        tap(dialog.findViewById(R.id.layoutFahrenheit));

        assertEquals("°F", unitPrefs().getString(context.getString(R.string.temperature_unit), ""));
        assertTrue(picker.isFinishing());

        // Back on the settings screen the row shows it, and the formatter converts with it.
        SettingFragment settings = host(new SettingFragment());
        assertEquals("°F", settings.getBinding().tvTempUnit.getText().toString());
        assertEquals("°F", TemperatureFormatter.getInstance(context).unit);
        assertEquals("68", TemperatureFormatter.getInstance(context).format(20));
    }

    @Test
    public void switchesPersist() {
        SettingFragment settings = host(new SettingFragment());
        J1_2 prefs = AppExtensionsKt.wrapAppContext(context);
        assertTrue(!prefs.u.getBoolean("setFullScreen", false));

        settings.getBinding().switchFullScreen.performClick();
        assertTrue(prefs.u.getBoolean("setFullScreen", false));

        // On (24 h) unless "12h" is stored; a click stores "12h".
        assertTrue(settings.getBinding().switchTimeFormat.isChecked());
        settings.getBinding().switchTimeFormat.performClick();
        assertEquals("12h", unitPrefs().getString(context.getString(R.string.time_format), ""));
        assertEquals("12h", TemperatureFormatter.getInstance(context).timeFormat);
    }
}
