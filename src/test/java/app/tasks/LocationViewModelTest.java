package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.StandInServers;
import weather.DailyForecast;
import weather.HourlyForecast;
import weather.WeatherResponse;

/**
 * A saved city's page through the first-commit ResultCallback: the view model asks the stand-in
 * server (started on a free port, its URL given as weather.api.url) and the answer lands in the
 * page's live data; a place the server has no data for runs the page's error action.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServers.baseUrl();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void secondCityForecastArrivesInItsPageData() throws Exception {
        LocationViewModel viewModel = new LocationViewModel(RuntimeEnvironment.getApplication());
        AppFlags.selectedIndex = 1;
        boolean[] failed = {false};
        viewModel.loadSecondCity(52.52, 13.40, () -> {
            failed[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> viewModel.locationData.getValue() != null || failed[0]);

        assertFalse(failed[0]);
        WeatherResponse response = (WeatherResponse) viewModel.locationData.getValue();
        assertEquals("ok", response.getStatus());
        assertEquals("Berlin-Tempelhof", response.getCurrent().getStation());
        List<HourlyForecast> hourly = response.getHourlyForecasts();
        List<DailyForecast> daily = response.getDailyForecasts();
        assertEquals(24, hourly.size());
        assertNotNull(hourly.get(1).getTemperature());
        assertEquals(hourly.get(1).getDate().substring(0, 10), daily.get(0).getDate());
        assertTrue(daily.get(0).getMaxTemperature() >= daily.get(0).getMinTemperature());
        // Page 1 is the shown one, so its answer is published to resultData too.
        assertSame(response, viewModel.resultData.getValue());
    }

    @Test
    public void placeWithoutDataRunsThePageErrorAction() throws Exception {
        LocationViewModel viewModel = new LocationViewModel(RuntimeEnvironment.getApplication());
        boolean[] failed = {false};
        viewModel.loadThirdCity(0.0, 0.0, () -> {
            failed[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> failed[0]);

        assertTrue(failed[0]);
        assertNull(viewModel.settingsData.getValue());
    }
}
