package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.binding.SettingBinding;

import com.google.android.gms.internal.measurement.J1_2;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import config.TemperatureFormatter;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRun;
import testsupport.StandInServers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** The settings screen reached from the app's start: its rows and its two switches. */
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

    /** From the app's start as a user goes: the main screen's Cities, then Settings. */
    private SettingFragment openSettings() throws Exception {
        MainActivity activity = AppRun.toMainScreen();
        tap(((MainFragment) AppRun.shown(activity)).getBinding().ivMore);
        tap(((LocationFragment) AppRun.shown(activity)).getBinding().voiceIcon);
        return (SettingFragment) AppRun.shown(activity);
    }

    @Test
    public void rowsOpenWhatTheyNameAndShowTheStoredChoice() throws Exception {
        SettingFragment settings = openSettings();
        SettingBinding binding = settings.getBinding();
        // Nothing stored: °C, as every screen shows.
        assertEquals("°C", binding.tvTempUnit.getText().toString());

        // Pressure unit: its picker stores kPa, and the row shows it on return.
        tap(binding.rlPressure);
        Intent picker = shadowOf(settings.requireActivity()).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), picker.getComponent().getClassName());
        ThemeActivity pickerActivity = Robolectric.buildActivity(ThemeActivity.class, picker).setup().get();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutMph));
        assertTrue(pickerActivity.isFinishing());
        settings.onResume();
        assertEquals("kPa", binding.tvPressureUnit.getText().toString());

        // "Watch a video to unlock" asks first, then runs the reward flow; the ad stand-in never
        // fills, which unlocks the reward and hides the row.
        tap(binding.rlReward);
        tap(ShadowDialog.getLatestDialog().findViewById(2131297008));
        assertTrue(AppExtensionsKt.wrapAppContext(context).u.getBoolean("unlockReward", false));
        assertEquals(View.GONE, binding.rlReward.getVisibility());

        // Feedback: the mail's subject carries the app's version.
        tap(binding.rlFeedback);
        Intent mail = shadowOf(settings.requireActivity()).getNextStartedActivity();
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback iWeather v1.0", (send != null ? send : mail).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void switchesPersist() throws Exception {
        SettingFragment settings = openSettings();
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
