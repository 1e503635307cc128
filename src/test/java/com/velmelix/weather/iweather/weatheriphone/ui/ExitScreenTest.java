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

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.RewardTask;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import com.velmelix.weather.iweather.weatheriphone.R;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The exit screen: rating, exit, and its banner when the ad request fails (the AdMob stand-in never fills). */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    private AppCompatActivity activity;
    private ExitFragment fragment;

    @Before
    public void showExitScreen() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new ExitFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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

    @Test
    public void backOnTheExitScreenFinishesTheActivity() {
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
            activity.getOnBackPressedDispatcher().onBackPressed();
            fail("the exit action ends with System.exit");
        } catch (ExitCalled expected) {
            // finish() ran before it
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedBannerHidesItsContainer() {
        assertNotNull("the banner was requested", fragment.adView);
        assertEquals(View.VISIBLE, fragment.getBinding().topActionLayout.getVisibility());
        idle();
        assertEquals(View.INVISIBLE, fragment.getBinding().topActionLayout.getVisibility());
    }

    @Test
    public void aFailedRewardedAdStillUnlocksTheReward() {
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
        activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0).edit()
                .putBoolean("unlockReward", true)
                .putLong("timeUnLockReward", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
                .commit();
        ExitFragment again = new ExitFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();

        assertFalse(activity.getSharedPreferences("WEATHER_APP_PREFERENCES", 0).getBoolean("unlockReward", true));
        assertEquals(View.VISIBLE, again.getBinding().statusLayout.getVisibility());
    }
}
