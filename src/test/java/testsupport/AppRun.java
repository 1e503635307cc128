package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.callbacks.ForecastFragment;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The app run as a user runs it: MainActivity from its launch, and taps on what it shows. */
public final class AppRun {

    private AppRun() {
    }

    /** Launches the app with location on, says "Not now" to the intro and Next on the start screen. */
    public static MainActivity toMainScreen() throws Exception {
        AppState.reset();
        StandInServers.baseUrl();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        tap(activity.findViewById(R.id.btnNext));
        shown(activity);
        return activity;
    }

    /** Location allowed, and the device's last fix at the point. */
    public static void deviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** A finger's swipe from right to left across the main screen's pager: its next page. */
    public static void swipeLeft(MainActivity activity) {
        ViewPager2 pager = ((MainFragment) shown(activity)).getBinding().viewPager;
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        shown(activity);
    }

    /** The main screen's page (the pager keeps its pages in the activity) once it shows a forecast or Try again. */
    public static ForecastFragment page(MainActivity activity, int index) throws InterruptedException {
        await(() -> settled(page(activity, "f" + index)));
        return page(activity, "f" + index);
    }

    private static ForecastFragment page(MainActivity activity, String tag) {
        return (ForecastFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static boolean settled(ForecastFragment page) {
        return page != null && (page.getBinding().dailyRecycler.getAdapter() != null
                || page.getBinding().btnTry.getVisibility() == View.VISIBLE);
    }

    /** The screen the navigation host shows once the app has settled. */
    public static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A finger down and up in the middle of the view, after the app's tap throttle has passed. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the stand-in server's answers run until the condition holds (10 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
