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

import android.location.LocationManager;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.callbacks.RewardTask;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The exit screen: rating, exit, and its banner when the ad request fails (the AdMob stand-in never fills). */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    private MainActivity activity;
    private ExitFragment fragment;

    @Before
    public void resetAppState() throws Exception {
        testsupport.AppState.reset();
    }

    /** From the app's start: the start screen's Next, then back on the main screen. */
    private void showExitScreen() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnNext).performClick();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        fragment = (ExitFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger down and up in the middle of the view, as the screen's touch listeners expect. */
    private static void tap(View view) {
        idle();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void fiveStarsThenRateRecordsItAndOpensTheStore() {
        showExitScreen();
        idle();
        assertEquals(View.VISIBLE, fragment.getBinding().bottomActionLayout.getVisibility());

        tap(fragment.getBinding().badgeIcon);
        assertTrue(fragment.starsRated);
        tap(fragment.getBinding().footerText);

        assertTrue(activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0).getBoolean("rateApp", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Stands in for System.exit, which ends the exit action, so the test JVM keeps running. */
    private static final class ExitCalled extends SecurityException {
    }

    /** Runs the action, which must end the app with System.exit after finishing the activity. */
    private void assertLeavesTheApp(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        try {
            action.run();
            fail("the exit action ends with System.exit");
        } catch (ExitCalled expected) {
            // finish() ran before it
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnTheExitScreenLeavesTheApp() {
        showExitScreen();
        assertLeavesTheApp(() -> activity.getOnBackPressedDispatcher().onBackPressed());
    }

    @Test
    public void laterLeavesTheAppAsBackDoes() {
        showExitScreen();
        assertLeavesTheApp(() -> tap(fragment.getBinding().subtitleText));
    }

    @Test
    public void aFailedBannerHidesItsContainer() {
        showExitScreen();
        assertNotNull("the banner was requested", fragment.adView);
        assertEquals(View.INVISIBLE, fragment.getBinding().topActionLayout.getVisibility());
    }

    @Test
    public void aFailedRewardedAdStillUnlocksTheReward() {
        showExitScreen();
        AppFlags.rewardLoading = false;
        new RewardTask(fragment.getBinding(), fragment).invoke();
        idle();

        SharedPreferences prefs = activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0);
        assertTrue(prefs.getBoolean("unlockReward", false));
        assertTrue(prefs.getLong("timeUnLockReward", 0L) > 0L);
        assertFalse(AppFlags.rewardLoading);
    }

    @Test
    public void theRewardUnlockEndsAfterThreeDays() {
        RuntimeEnvironment.getApplication().getSharedPreferences("WEATHER_APP_PREFERENCES", 0).edit()
                .putBoolean("unlockReward", true)
                .putLong("timeUnLockReward", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
                .commit();
        showExitScreen();

        assertFalse(activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0).getBoolean("unlockReward", true));
        assertEquals(View.VISIBLE, fragment.getBinding().statusLayout.getVisibility());
    }
}
