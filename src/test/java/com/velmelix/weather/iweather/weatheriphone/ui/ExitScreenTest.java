/*
 * Robolectric tests reach the exit screen by pressing Back on the main screen, then check rating,
 * leaving the app, the banner container and the rewarded unlock. showExitScreen() fills the
 * activity and fragment fields that every test reads. idle() moves the main looper forward one
 * second so that delayed posts run. assertLeavesTheApp() installs a SecurityManager whose
 * checkExit throws, which turns System.exit into an exception the helper catches, and it restores
 * the previous manager afterwards. Stored flags are read from the "WEATHER_APP_PREFERENCES" file.
 */
package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;



import app.ui.callbacks.RewardTask;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The exit screen: rating, exit, and its banner when the ad request fails (the AdMob stand-in never fills). */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    /**
     * Both fields are set only by showExitScreen(), which every test calls first.
     */
    private MainActivity activity;
    private ExitFragment fragment;

    /** From the app's start: back on the main screen. */
    private void showExitScreen() throws Exception {
        activity = AppRun.toMainScreen();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Throws ClassCastException if Back on the main screen showed anything other than the exit
        // screen.
        fragment = (ExitFragment) AppRun.shown(activity);
    }

    private static void idle() {
        // Runs every main-looper task due within the next second, including ones posted with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void fiveStarsThenRateRecordsItAndOpensTheStore() throws Exception {
        showExitScreen();
        // Lets delayed posts run before the action layout's visibility is checked.
        idle();
        assertEquals(View.VISIBLE, fragment.getBinding().bottomActionLayout.getVisibility());

        // A press that is cancelled (the parent takes the gesture) leaves a star at full size.
        View star = fragment.getBinding().oneStar;
        // Both events share this down time; the cancel comes 10 ms later, as a gesture taken over
        // by a parent would.
        long now = SystemClock.uptimeMillis();
        star.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(1.0f, star.getScaleX(), 0f);

        AppRun.tap(fragment.getBinding().fiveStar);
        // starsRated is the fragment's own record that a star was picked; Rate is tapped after it.
        assertTrue(fragment.starsRated);
        AppRun.tap(fragment.getBinding().btnYes22);

        assertTrue(activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0).getBoolean("rateApp", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent targets this app's own package, read at run time from the activity.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Stands in for System.exit, which ends the exit action, so the test JVM keeps running. */
    private static final class ExitCalled extends SecurityException {
    }

    /** Runs the action, which must end the app with System.exit after finishing the activity. */
    private void assertLeavesTheApp(Runnable action) {
        // Kept so the finally block can put it back.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both permission checks allow everything, so only exiting is stopped while the
            // replacement manager is installed.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM halts, and control returns to the
                // catch below.
                throw new ExitCalled();
            }
        });
        try {
            action.run();
            // Reached only if the action returned without calling System.exit.
            fail("the exit action ends with System.exit");
        } catch (ExitCalled expected) {
            // finish() ran before it
        } finally {
            // Restored even when an assertion fails, so later tests run under the original
            // manager.
            System.setSecurityManager(previous);
        }
        // Checked after the catch: finishing must already be set when exit was attempted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheExitScreenLeavesTheApp() throws Exception {
        showExitScreen();
        assertLeavesTheApp(() -> activity.getOnBackPressedDispatcher().onBackPressed());
    }

    @Test
    public void laterLeavesTheAppAsBackDoes() throws Exception {
        showExitScreen();
        // btnNo22 must take the same path as Back, ending in System.exit.
        assertLeavesTheApp(() -> AppRun.tap(fragment.getBinding().btnNo22));
    }

    @Test
    public void aFailedBannerHidesItsContainer() throws Exception {
        showExitScreen();
        // A non-null adView shows that a banner was requested before its container was hidden.
        assertNotNull("the banner was requested", fragment.adView);
        assertEquals(View.INVISIBLE, fragment.getBinding().topActionLayout.getVisibility());
    }

    @Test
    public void aFailedRewardedAdStillUnlocksTheReward() throws Exception {
        showExitScreen();
        // rewardLoading is a static flag shared across tests, so it is cleared before the task
        // runs.
        AppFlags.rewardLoading = false;
        new RewardTask(fragment.getBinding(), fragment).invoke();
        idle();

        SharedPreferences prefs = activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0);
        assertTrue(prefs.getBoolean("unlockReward", false));
        // Any positive timestamp shows that the unlock time was recorded.
        assertTrue(prefs.getLong("timeUnLockReward", 0L) > 0L);
        // After the failed load the flag must be false again, so a later reward request is not
        // blocked.
        assertFalse(AppFlags.rewardLoading);
    }

    @Test
    public void theRewardUnlockEndsAfterThreeDays() throws Exception {
        // Written before the app starts: an unlock stored 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms
        // ago; commit() writes at once, so the exit screen reads it at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("WEATHER_APP_PREFERENCES", 0).edit()
                .putBoolean("unlockReward", true)
                .putLong("timeUnLockReward", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
                .commit();
        showExitScreen();

        // The default is true, so false here proves the stored flag was rewritten, not just
        // missing.
        assertFalse(activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0).getBoolean("unlockReward", true));
        assertEquals(View.VISIBLE, fragment.getBinding().statusLayout.getVisibility());
    }
}
