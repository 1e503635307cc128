/*
 * Launches the app to the main screen under Robolectric and compares each forecast page's views
 * with the answer held in LocationViewModel, so expected temperatures and texts come from the same
 * response the page drew. Each test sets saved places, device location or connectivity before
 * launching, then picks a page by index through AppRun and reads its DetailBindingBase views.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.DetailBindingBase;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRun;
import testsupport.AppState;
import weather.City;
import weather.DailyForecast;
import weather.HourlyForecast;
import weather.WeatherResponse;

/**
 * The main screen's forecast pages from the app's start, fed by the stand-in weather server
 * (stubs/server): a saved place's page, the current location's page after a server error and Try
 * again, and the last answer shown offline on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastPageTest {

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Scoped to the activity: a new provider on the same owner returns the existing
     * LocationViewModel rather than creating a second one, so the values read are the ones the
     * pages were fed from.
     */
    private static LocationViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(LocationViewModel.class);
    }

    @Test
    public void swipeShowsTheSavedPlacesPageWithTheServersAnswer() throws Exception {
        AppState.reset();
        AppExtensionsKt.saveLocations(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new City("Here", 0, 0), new City("New York", 40.712776, -74.005974))));
        MainActivity activity = AppRun.toMainScreen();
        MainFragment main = (MainFragment) AppRun.shown(activity);
        // Two saved places give two pages, so the second tab marker shows and the third stays
        // hidden.
        assertEquals(2, main.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.getBinding().tabTwo.getVisibility());
        assertEquals(View.GONE, main.getBinding().tabThree.getVisibility());

        AppRun.swipeLeft(activity);
        DetailBindingBase page = AppRun.page(activity, 1).getBinding();
        WeatherResponse answer = (WeatherResponse) viewModel(activity).resultData.getValue();
        HourlyForecast hour = answer.getHourlyForecasts().get(1);
        DailyForecast today = answer.getDailyForecasts().get(0);
        assertEquals("New York", text(page.locationText));
        assertEquals(" " + hour.getTemperature() + "°", text(page.temperatureText));
        assertEquals(hour.getText(), text(page.descriptionText));
        // The summary's low is the smaller of the day's minimum and the current hour's
        // temperature; e.g. a day minimum of 12 with the hour at 10 expects 10 after the second
        // label.
        assertEquals(activity.getString(2131886203) + today.getMaxTemperature() + " °  " + activity.getString(2131886234)
                + Math.min(today.getMinTemperature(), hour.getTemperature()) + " °", text(page.temperatureSummary));
        assertEquals(answer.getHourlyForecasts().size(), page.hourlyRecycler.getAdapter().getItemCount());
        // Ten daily rows is a fixed expectation, not read from the answer like the hourly count
        // above.
        assertEquals(10, page.dailyRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, page.btnTry.getVisibility());
    }

    @Test
    public void serverErrorOffersTryAgainWhichFetchesTheCurrentLocationAgain() throws Exception {
        // Far from every place the stand-in server knows: it answers 404.
        AppRun.deviceAt(0, -30);
        MainActivity activity = AppRun.toMainScreen();
        DetailBindingBase page = AppRun.page(activity, 0).getBinding();
        assertEquals(activity.getString(R.string.network_error), text(page.locationText));
        assertEquals(activity.getString(R.string.st_please_try_again), text(page.descriptionText));
        // A failed first load leaves the daily list with no adapter at all, which is the condition
        // the await after Try again watches for.
        assertNull(page.dailyRecycler.getAdapter());

        // The device moves to a place the server knows before the tap, so the retry succeeds and
        // the title becomes New York Central Park.
        AppRun.deviceAt(40.712776, -74.005974);
        AppRun.tap(page.btnTry);
        AppRun.await(() -> page.dailyRecycler.getAdapter() != null);
        WeatherResponse answer = viewModel(activity).forecast.getValue();
        // The current hour is picked by ForecastFragment.findCurrentHourIndex here, unlike the
        // fixed index 1 used for the saved place's page.
        HourlyForecast hour = answer.getHourlyForecasts().get(ForecastFragment.findCurrentHourIndex(answer.getHourlyForecasts()));
        assertEquals("New York Central Park", text(page.locationText));
        assertEquals(" " + hour.getTemperature() + "°", text(page.temperatureText));
        assertEquals(View.GONE, page.btnTry.getVisibility());
    }

    @Test
    public void offlineTheNextStartShowsTheLastAnswer() throws Exception {
        AppRun.deviceAt(40.712776, -74.005974);
        // The first launch, online, records the temperature the page drew; the second launch must
        // show that same text.
        String online = text(AppRun.page(AppRun.toMainScreen(), 0).getBinding().temperatureText);

        // With the active network cleared, the second launch has no connection, so its page can
        // only show what the first launch left behind.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = AppRun.toMainScreen();
        DetailBindingBase page = AppRun.page(activity, 0).getBinding();
        assertEquals(online, text(page.temperatureText));
        assertEquals(activity.getString(R.string.no_internet), text(page.summaryText));
        assertTrue(text(page.tvNoNetwork).startsWith(activity.getString(R.string.updated)));
    }
}
