package com.velmelix.weather.iweather.weatheriphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
}
