package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.tasks.LocationViewModel;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.gson.Gson;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import config.TemperatureFormatter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

import testsupport.StandInServers;
import weather.City;
import weather.DailyForecast;
import weather.HourlyForecast;
import weather.WeatherResponse;

/**
 * One forecast page hosted in an activity with the activity-scoped LocationViewModel, fed by the
 * stand-in weather server (stubs/server) on a local port: the page renders the server's answer,
 * shows the network error when the server is gone and fetches again on retry, and shows the
 * cached answer when offline.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastPageTest {

    /** New York in stubs/server/places.json. */
    private static final City NEW_YORK = new City("New York", 40.712776, -74.005974);


    /** A plain host for the pages, themed like the app. */
    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Weather);
            super.onCreate(savedInstanceState);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServers.baseUrl();
    }

    @Before
    public void savedPlaces() throws Exception {
        testsupport.AppState.reset();
        Context context = RuntimeEnvironment.getApplication();
        // Page 0 is the current location, page 1 the saved New York.
        AppExtensionsKt.saveLocations(context, new ArrayList<>(Arrays.asList(new City("Here", 0, 0), NEW_YORK)));
        AppFlags.selectedIndex = 0;
    }

    @Test
    public void pageRendersTheServersAnswer() {
        AppFlags.selectedIndex = 1;
        ForecastFragment page = host(1);

        waitFor(() -> page.getBinding().dailyRecycler.getAdapter() != null);
        WeatherResponse answer = (WeatherResponse) viewModel(page).resultData.getValue();
        assertNotNull(answer);
        assertEquals("ok", answer.getStatus());
        HourlyForecast hour = answer.getHourlyForecasts().get(1);
        DailyForecast today = answer.getDailyForecasts().get(0);
        TemperatureFormatter units = TemperatureFormatter.getInstance(page.requireContext());

        assertEquals(" " + units.convert(hour.getTemperature()) + "°", text(page.getBinding().temperatureText));
        assertEquals(hour.getText(), text(page.getBinding().descriptionText));
        assertEquals("New York", text(page.getBinding().locationText));
        String highLow = text(page.getBinding().temperatureSummary);
        int low = Math.min(today.getMinTemperature(), hour.getTemperature());
        assertEquals(page.getString(2131886203) + units.convert(today.getMaxTemperature()) + " °  "
                + page.getString(2131886234) + units.convert(low) + " °", highLow);
        assertEquals(answer.getHourlyForecasts().size(), page.getBinding().hourlyRecycler.getAdapter().getItemCount());
        assertEquals(Math.min(10, answer.getDailyForecasts().size()), page.getBinding().dailyRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, page.getBinding().btnTry.getVisibility());
    }

    @Test
    public void currentLocationPageRendersTheServersAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(NEW_YORK.getLatitude());
        here.setLongitude(NEW_YORK.getLongitude());
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ForecastFragment page = host(0);

        waitFor(() -> page.getBinding().dailyRecycler.getAdapter() != null);
        WeatherResponse answer = viewModel(page).forecast.getValue();
        assertNotNull(answer);
        HourlyForecast hour = answer.getHourlyForecasts().get(ForecastFragment.findCurrentHourIndex(answer.getHourlyForecasts()));
        TemperatureFormatter units = TemperatureFormatter.getInstance(context);
        assertEquals(" " + units.convert(hour.getTemperature()) + "°", text(page.getBinding().temperatureText));
        assertEquals(hour.getText(), text(page.getBinding().descriptionText));
        assertEquals("New York Central Park", answer.getCurrent().getStation());
        assertEquals(answer.getHourlyForecasts().size(), page.getBinding().hourlyRecycler.getAdapter().getItemCount());
        // The current location's answer is kept for offline use.
        assertNotNull(AppExtensionsKt.wrapAppContext(context).u.getString("weatherResponse", null));
    }

    @Test
    public void serverErrorShowsTheNetworkErrorAndRetryFetchesAgain() {
        // A saved place the stand-in server has no weather for: it answers with an error.
        Context context = RuntimeEnvironment.getApplication();
        AppExtensionsKt.saveLocations(context, new ArrayList<>(Arrays.asList(new City("Here", 0, 0), new City("Nowhere", 0, 0))));
        AppFlags.selectedIndex = 1;
        ForecastFragment page = host(1);

        waitFor(() -> page.getBinding().btnTry.getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.network_error), text(page.getBinding().locationText));
        assertEquals(page.getString(R.string.st_please_try_again), text(page.getBinding().descriptionText));
        assertEquals(null, page.getBinding().dailyRecycler.getAdapter());

        AppExtensionsKt.saveLocations(context, new ArrayList<>(Arrays.asList(new City("Here", 0, 0), NEW_YORK)));
        tap(page.getBinding().btnTry);
        waitFor(() -> page.getBinding().dailyRecycler.getAdapter() != null);
        assertEquals(View.GONE, page.getBinding().btnTry.getVisibility());
        assertEquals("New York", text(page.getBinding().locationText));
    }

    @Test
    public void offlinePageShowsTheCachedAnswer() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        WeatherResponse cached = fetch(NEW_YORK);
        J1_2 prefs = AppExtensionsKt.wrapAppContext(context);
        prefs.u.edit().putString("weatherResponse", new Gson().toJson(cached))
                .putLong("timeGetWeather", System.currentTimeMillis()).apply();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ForecastFragment page = host(0);
        idle();

        HourlyForecast hour = cached.getHourlyForecasts().get(ForecastFragment.findCurrentHourIndex(cached.getHourlyForecasts()));
        TemperatureFormatter units = TemperatureFormatter.getInstance(context);
        assertEquals(" " + units.convert(hour.getTemperature()) + "°", text(page.getBinding().temperatureText));
        assertTrue(text(page.getBinding().descriptionText).startsWith(hour.getText() + "\n " + page.getString(R.string.updated)));
        assertEquals(page.getString(R.string.no_internet), text(page.getBinding().summaryText));
        assertTrue(text(page.getBinding().tvNoNetwork).startsWith(page.getString(R.string.updated)));
        assertNotNull(page.getBinding().dailyRecycler.getAdapter());
    }

    @Test
    public void mainScreenPagesThroughTheSavedPlaces() {
        FragmentActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MainFragment main = new MainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();
        idle();

        ViewPager2 pager = main.getBinding().viewPager;
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.getBinding().tabTwo.getVisibility());
        assertEquals(View.GONE, main.getBinding().tabThree.getVisibility());

        pager.setCurrentItem(1, false);
        idle();
        assertEquals(1, AppFlags.selectedIndex);
        ForecastFragment page = (ForecastFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(page);
        waitFor(() -> page.getBinding().dailyRecycler.getAdapter() != null);
        assertEquals("New York", text(page.getBinding().locationText));
    }

    private static ForecastFragment host(int position) {
        FragmentActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ForecastFragment page = new ForecastFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("fragment_position", position);
        page.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static LocationViewModel viewModel(ForecastFragment page) {
        return new ViewModelProvider(page.requireActivity()).get(LocationViewModel.class);
    }

    /** The server's answer for a place, asked the way the app asks (longitude first). */
    private static WeatherResponse fetch(City city) throws IOException {
        URL url = new URL(System.getProperty("weather.api.url") + "locationForecast?lon=" + city.getLongitude()
                + "&lat=" + city.getLatitude() + "&time=" + System.currentTimeMillis());
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, WeatherResponse.class);
        }
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * A press and release in the middle of the view, which the retry button's touch listener acts
     * on; a second passes first (layout, and the listeners' shared throttle).
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the answers arrive from OkHttp's threads. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the page");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
