/*
 * Robolectric tests start the app, reach the main screen through AppRun, then open the day, hour
 * and map screens from a forecast page and check them against the forecast that LocationViewModel
 * holds. The row helper binds one list row on its own, so its text can be compared with the
 * forecast; temperatures are checked in °F through fahrenheit(). The map checks read the last URL
 * loaded into the map's WebView and switch the shadowed network off and on. Each test calls
 * AppState.reset() before it reaches the main screen.
 */
package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DailyItemBinding;
import app.binding.HourlyItemBinding;
import app.tasks.LocationViewModel;
import app.ui.actions.DailyViewHolder;
import app.ui.actions.HourlyViewHolder;

import app.ui.callbacks.ForecastFragment;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import config.TemperatureFormatter;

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
 * From the app's start, a page's cards open the day and hour screens with that page's forecast
 * and the map at that page's place; Back returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Set in each test by AppRun.toMainScreen(); mapUrl() reads the shown screen through it, so it
     * must be set before mapUrl() is called.
     */
    private MainActivity activity;

    /**
     * Builds and binds a holder for one position straight through the adapter, without measuring
     * or laying out the list, so the test reads exactly what the adapter's bind step writes; the
     * holder is never attached to the list.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Converts °C to °F and rounds half up with Math.round, e.g. 20 → 20×1.8+32 = 68, and -20 →
     * -36+32 = -4.
     */
    private static int fahrenheit(int celsius) {
        return (int) Math.round(celsius * 1.8 + 32);
    }

    /**
     * Throws ClassCastException if the shown screen is not the map; the value is whatever URL the
     * WebView loaded last, so each call reflects the most recent layer tap.
     */
    private String mapUrl() {
        return shadowOf(((MapFragment) AppRun.shown(activity)).getBinding().webView).getLastLoadedUrl();
    }

    @Test
    public void currentPlacesCardsOpenItsDaysHoursAndMapLayers() throws Exception {
        AppState.reset();
        // The unit is stored before the main screen starts, so every temperature on the detail
        // screens is shown in °F and the expected strings go through fahrenheit().
        TemperatureFormatter.getInstance(RuntimeEnvironment.getApplication()).setUnit("°F");
        // The map URLs expect lat=52.52&lon=13.4 from this position; the double 13.40 prints as
        // 13.4.
        AppRun.deviceAt(52.52, 13.40);
        activity = AppRun.toMainScreen();
        ForecastFragment page = AppRun.page(activity, 0);
        // The answer already shown on page 0 becomes the source of every expected count and text
        // below.
        WeatherResponse answer = new ViewModelProvider(activity).get(LocationViewModel.class).forecast.getValue();

        AppRun.tap(page.getBinding().layoutDay);
        ViewDayFragment days = (ViewDayFragment) AppRun.shown(activity);
        assertEquals(answer.getDailyForecasts().size(), days.getBinding().rvForecast.getAdapter().getItemCount());
        DailyForecast today = answer.getDailyForecasts().get(0);
        DailyItemBinding first = ((DailyViewHolder) row(days.getBinding().rvForecast, 0)).binding;
        // Expected day row text, e.g. min 10 °C and max 20 °C give " 50°-68°", with the leading
        // space.
        assertEquals(" " + fahrenheit(today.getMinTemperature()) + "°-" + fahrenheit(today.getMaxTemperature()) + "°",
                first.tvTempRange.getText().toString());
        assertEquals(today.getText(), first.tvCondition.getText().toString());

        AppRun.tap(days.getBinding().imgBack);
        // Page 0 is looked up again after Back instead of reusing page.
        AppRun.tap(AppRun.page(activity, 0).getBinding().hourlyRecycler);
        ViewHoursFragment hours = (ViewHoursFragment) AppRun.shown(activity);
        assertEquals(answer.getHourlyForecasts().size(), hours.getBinding().rvForecast.getAdapter().getItemCount());
        // Index 1 checks a row past the first, so a binder that only fills row 0 would fail.
        HourlyForecast hour = answer.getHourlyForecasts().get(1);
        HourlyItemBinding second = ((HourlyViewHolder) row(hours.getBinding().rvForecast, 1)).binding;
        assertEquals(fahrenheit(hour.getTemperature()) + "°", second.tvTemp.getText().toString());

        // Back from the hours leaves one main screen under the start screen, not a second one.
        AppRun.tap(hours.getBinding().imgBack);
        MainFragment main = (MainFragment) AppRun.shown(activity);
        // The entry under the main screen must be the start screen, which proves Back did not
        // stack a second main screen.
        assertEquals(R.id.startFragment, NavHostFragment.findNavController(main).getPreviousBackStackEntry().getDestination().getId());
        AppRun.tap(main.getBinding().ivMap);
        MapFragment map = (MapFragment) AppRun.shown(activity);
        // The first layer loaded is the temperature overlay at the device's position.
        assertTrue(mapUrl(), mapUrl().startsWith("https://embed.windy.com/embed.html?"));
        assertTrue(mapUrl(), mapUrl().contains("overlay=temp&product=ecmwf&level=surface&lat=52.52&lon=13.4&"));
        AppRun.tap(map.getBinding().tvLeft);
        assertTrue(mapUrl(), mapUrl().contains("overlay=wind&product=ecmwf&level=surface&lat=52.52&lon=13.4&"));
        // Offline the map hides; a layer picked once the network is back shows it again.
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Kept so the same network can be restored after the offline step.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the app is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRun.tap(map.getBinding().tvCenter);
        assertEquals(View.INVISIBLE, map.getBinding().webView.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        AppRun.tap(map.getBinding().tvRight);
        assertEquals(View.VISIBLE, map.getBinding().webView.getVisibility());
        assertTrue(mapUrl(), mapUrl().contains("overlay=rain&product=ecmwf&level=surface&lat=52.52&lon=13.4&"));
        // The picked layer's label is drawn at full alpha and the others at 0.5.
        assertEquals(1f, map.getBinding().tvRight.getAlpha(), 0f);
        assertEquals(0.5f, map.getBinding().tvLeft.getAlpha(), 0f);
    }

    @Test
    public void savedCitysPageFeedsTheMapAndTheDayScreen() throws Exception {
        AppState.reset();
        // "Here" stays first, so Oslo becomes pager page 1 and the map must use Oslo's
        // coordinates.
        AppExtensionsKt.saveLocations(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new City("Here", 0, 0), new City("Oslo", 59.91, 10.75))));
        activity = AppRun.toMainScreen();
        AppRun.swipeLeft(activity);
        AppRun.page(activity, 1);
        // The main screen's map button uses the place of the page now shown, which is Oslo.
        AppRun.tap(((MainFragment) AppRun.shown(activity)).getBinding().ivMap);
        assertTrue(mapUrl(), mapUrl().contains("overlay=temp&product=ecmwf&level=surface&lat=59.91&lon=10.75&"));

        // Back on the main screen, which opens on its first page again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.swipeLeft(activity);
        AppRun.tap(AppRun.page(activity, 1).getBinding().layoutDay);
        // The saved city's forecast is read from resultData rather than forecast, and it is cast
        // because that field's type is wider than WeatherResponse.
        WeatherResponse answer = (WeatherResponse) new ViewModelProvider(activity).get(LocationViewModel.class).resultData.getValue();
        RecyclerView days = ((ViewDayFragment) AppRun.shown(activity)).getBinding().rvForecast;
        assertEquals(answer.getDailyForecasts().size(), days.getAdapter().getItemCount());
        assertEquals(answer.getDailyForecasts().get(0).getText(),
                ((DailyViewHolder) row(days, 0)).binding.tvCondition.getText().toString());
    }
}
