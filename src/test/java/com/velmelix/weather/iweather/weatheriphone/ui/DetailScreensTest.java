package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DailyItemBinding;
import app.binding.HourlyItemBinding;
import app.tasks.LocationViewModel;
import app.ui.actions.DailyViewHolder;
import app.ui.actions.HourlyViewHolder;
import com.google.gson.Gson;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import config.TemperatureFormatter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weather.City;
import weather.WeatherResponse;

/** The day and hour screens list the shown page's forecast; the map shows its layers at the shown place. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    private AppCompatActivity activity;
    private LocationViewModel viewModel;

    /** Two days and two hours, on a day of the month other than today's (so no hour reads "now"). */
    private static WeatherResponse forecast() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 10 ? 11 : 10;
        String date = String.format(Locale.US, "2030-01-%02d", day);
        String json = "{\"status\":\"ok\",\"cc\":{\"txt\":\"Sunny\",\"s\":\"d000\",\"t\":21},"
                + "\"fcd\":["
                + "{\"dt\":\"2030-01-10\",\"s\":\"d000\",\"txt\":\"Sunny\",\"tn\":2,\"tx\":9,\"rise\":\"08:10\",\"set\":\"15:55\",\"rh_avg\":67.8,\"pp\":10,\"pr\":0.0,\"wsx\":5.0},"
                + "{\"dt\":\"2030-01-11\",\"s\":\"d300\",\"txt\":\"Rain\",\"tn\":-5,\"tx\":0,\"rise\":\"08:11\",\"set\":\"15:56\",\"rh_avg\":90.0,\"pp\":80,\"pr\":2.5,\"wsx\":10.0}],"
                + "\"fch\":["
                + "{\"dt\":\"" + date + "T10:00\",\"t\":5,\"tf\":3,\"txt\":\"Cloudy\",\"s\":\"d200\",\"rh\":70,\"pp\":20,\"ws\":2.0},"
                + "{\"dt\":\"" + date + "T11:00\",\"t\":20,\"tf\":19,\"txt\":\"Sunny\",\"s\":\"d000\",\"rh\":50,\"pp\":0,\"ws\":1.0}]}";
        return new Gson().fromJson(json, WeatherResponse.class);
    }

    @Before
    public void setUp() throws Exception {
        testsupport.AppState.reset();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new ViewModelProvider(activity).get(LocationViewModel.class);
        TemperatureFormatter.getInstance(activity).setUnit("\u00B0F");
        AppFlags.selectedIndex = 0;
    }

    @After
    public void tearDown() {
        TemperatureFormatter.getInstance(activity).setUnit("\u00B0C");
        AppFlags.selectedIndex = 0;
    }

    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void dayScreenListsTheDaysInTheChosenUnits() {
        viewModel.forecast.setValue(forecast());
        ViewDayFragment fragment = new ViewDayFragment();
        show(fragment);

        RecyclerView list = fragment.getBinding().rvForecast;
        assertEquals(2, list.getAdapter().getItemCount());
        DailyItemBinding first = ((DailyViewHolder) row(list, 0)).binding;
        // 2 and 9 degrees Celsius in Fahrenheit
        assertEquals(" 36\u00B0-48\u00B0", first.tvTempRange.getText().toString());
        assertEquals("67%", first.tvHumidity.getText().toString());
        assertEquals("Sunny", first.tvCondition.getText().toString());
        DailyItemBinding second = ((DailyViewHolder) row(list, 1)).binding;
        assertEquals(" 23\u00B0-32\u00B0", second.tvTempRange.getText().toString());
        assertEquals("80% - 2.5 mm", second.tvRain.getText().toString());
    }

    @Test
    public void hoursScreenListsTheHoursInTheChosenUnits() {
        viewModel.forecast.setValue(forecast());
        ViewHoursFragment fragment = new ViewHoursFragment();
        show(fragment);

        RecyclerView list = fragment.getBinding().rvForecast;
        assertEquals(2, list.getAdapter().getItemCount());
        HourlyItemBinding first = ((HourlyViewHolder) row(list, 0)).binding;
        assertEquals("10:00", first.tvHour.getText().toString());
        assertEquals("41\u00B0", first.tvTemp.getText().toString());
        assertEquals(" 37\u00B0", first.tvFeelsLike.getText().toString());
        assertEquals("Cloudy", first.tvCondition.getText().toString());
        HourlyItemBinding second = ((HourlyViewHolder) row(list, 1)).binding;
        assertEquals("68\u00B0", second.tvTemp.getText().toString());
    }

    @Test
    public void aSavedCitysPageFeedsTheDayScreenFromItsOwnForecast() {
        AppFlags.selectedIndex = 2;
        viewModel.resultData.setValue(forecast());
        ViewDayFragment fragment = new ViewDayFragment();
        show(fragment);

        assertEquals(2, fragment.getBinding().rvForecast.getAdapter().getItemCount());
    }

    private static String url(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void mapLoadsTheLayersAtTheCurrentLocation() {
        AppFlags.latitude = 52.52;
        AppFlags.longitude = 13.4;
        viewModel.forecast.setValue(forecast());
        MapFragment fragment = new MapFragment();
        show(fragment);
        WebView webView = fragment.getBinding().webView;

        assertTrue(url(webView), url(webView).startsWith("https://embed.windy.com/embed.html?"));
        assertTrue(url(webView), url(webView).contains("overlay=temp"));
        assertTrue(url(webView), url(webView).contains("&lat=52.52&lon=13.4"));
        assertEquals("temp", fragment.mode);

        fragment.getBinding().refreshIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(url(webView), url(webView).contains("overlay=wind"));
        assertEquals("windy", fragment.mode);

        fragment.getBinding().shareIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(url(webView), url(webView).contains("overlay=rain"));
        assertTrue(url(webView), url(webView).contains("&lat=52.52&lon=13.4"));
        assertEquals(1f, fragment.getBinding().shareIcon.getAlpha(), 0f);
        assertEquals(0.5f, fragment.getBinding().refreshIcon.getAlpha(), 0f);
    }

    @Test
    public void mapShowsASavedCityOnItsPage() {
        AppExtensionsKt.saveLocations(activity, new ArrayList<>(Arrays.asList(
                new City("Here", 1.0, 2.0), new City("Oslo", 59.91, 10.75))));
        AppFlags.selectedIndex = 1;
        viewModel.resultData.setValue(forecast());
        MapFragment fragment = new MapFragment();
        show(fragment);

        String loaded = url(fragment.getBinding().webView);
        assertTrue(loaded, loaded.contains("overlay=temp"));
        assertTrue(loaded, loaded.contains("&lat=59.91&lon=10.75"));
    }
}
