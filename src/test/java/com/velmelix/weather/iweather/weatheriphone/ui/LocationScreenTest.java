/*
 * Robolectric tests open the locations screen from the main screen's Cities button. They type into
 * its search field and check the suggestion list, the saved list, the stored locations, and where
 * a saved row leads. open() seeds the stored list before the app starts. search() waits past the
 * input watcher's pause and then polls for suggestions. row() lays out a list at a fixed size so
 * real holders exist, and click() waits one second before a click and drains the looper after it.
 * names() reads the items of either list adapter, while savedNames() reads storage, so each step
 * is checked both on screen and in storage.
 */
package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SearchBindingBase;
import app.tasks.LocationViewModel;
import app.ui.actions.WeatherListAdapter;
import app.ui.callbacks.ForecastFragment;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;
import weather.City;
import weather.WeatherResponse;

/**
 * The locations screen against the stand-in city server: a search lists the matching cities, a
 * picked one is saved and listed, its delete icon removes it, a seventh city is refused with the
 * toast, an empty query clears the suggestions, a saved row opens its page on the main screen, and
 * a city added from the search shows its own forecast from the stand-in weather server; each from
 * the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreenTest {

    /**
     * Set by open(); seventhCityIsRefused and savedRowOpensItsPageOnTheMainScreen read it
     * afterwards.
     */
    private MainActivity activity;

    /** The saved list as an earlier run left it, then from the app's start the main screen's Cities. */
    private LocationFragment open(int savedCount) throws Exception {
        testsupport.AppState.reset();
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<City> saved = new ArrayList<>();
        // New York always comes first, so it fills row 0, the one the tests treat as the current
        // location.
        saved.add(new City("New York", 40.712776, -74.005974));
        // Adds savedCount-1 numbered cities at (i, i): open(6) stores New York plus Saved 1 to
        // Saved 5, which is six cities, and open(1) stores New York alone.
        for (int i = 1; i < savedCount; i++) {
            saved.add(new City("Saved " + i, i, i));
        }
        // Stored before the app starts, so the locations screen lists them from the beginning.
        AppExtensionsKt.saveLocations(context, saved);
        activity = AppRun.toMainScreen();
        AppRun.tap(((MainFragment) AppRun.shown(activity)).getBinding().ivMore);
        return (LocationFragment) AppRun.shown(activity);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Suggestions and saved rows use different adapters; any third adapter type would throw
        // ClassCastException here.
        List<?> items = adapter instanceof WeatherListAdapter ? ((WeatherListAdapter) adapter).items
                : ((app.ui.actions.SavedLocationAdapter) adapter).items;
        for (Object city : items) {
            names.add(((City) city).getCityName());
        }
        return names;
    }

    private static List<String> savedNames() {
        List<String> names = new ArrayList<>();
        // Reads storage rather than the adapter, so a city shown but not saved, or saved but not
        // shown, is caught.
        for (Object city : AppExtensionsKt.getSavedLocations(RuntimeEnvironment.getApplication())) {
            names.add(((City) city).getCityName());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080×1920 measure and layout make the list create and attach its holders;
        // without them findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the query and waits past the watcher's pause for the answer. */
    private static void search(LocationFragment fragment, String query) throws InterruptedException {
        SearchBindingBase binding = fragment.getBinding();
        binding.searchInput.setText(query);
        ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Waits until suggestions arrive; a query with no matches keeps this condition false.
        AppRun.await(() -> binding.suggestionList.getAdapter() != null
                && binding.suggestionList.getAdapter().getItemCount() > 0);
    }

    /** The main screen's page 1 (the pager keeps its pages in the activity), once made. */
    private static ForecastFragment page(MainActivity main) {
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is its
        // position, so "f1" is page 1; this is null until that page is made.
        return (ForecastFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static void click(View view) {
        // The one-second wait lets an earlier click's throttle pass; the drain afterwards runs the
        // work the click posted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchAddsAndDeleteRemovesACity() throws Exception {
        LocationFragment fragment = open(1);
        SearchBindingBase binding = fragment.getBinding();
        assertEquals(List.of("New York"), names(binding.resultList));

        search(fragment, "Ber");
        // Berlin is at index 3, which is why row 3 is clicked next.
        assertEquals(List.of("Bergamo", "Bergen", "Berkeley", "Berlin", "Bern"), names(binding.suggestionList));
        assertEquals(View.VISIBLE, binding.suggestionList.getVisibility());
        assertEquals(View.GONE, binding.resultList.getVisibility());

        click(row(binding.suggestionList, 3));
        // A picked city is added at the end of the list, after the existing ones.
        assertEquals(List.of("New York", "Berlin"), savedNames());
        assertEquals(List.of("New York", "Berlin"), names(binding.resultList));
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());
        // After a pick the query is cleared and the saved list is shown again.
        assertEquals("", binding.searchInput.getText().toString());

        // Row 0, the current location, has no delete icon; row 1's removes Berlin.
        assertEquals(View.GONE, row(binding.resultList, 0).findViewById(R.id.ivDelete).getVisibility());
        click(row(binding.resultList, 1).findViewById(R.id.ivDelete));
        assertEquals(List.of("New York"), savedNames());
        assertEquals(List.of("New York"), names(binding.resultList));
    }

    /** From the app's start: Cities, "Syd", Sydney, then Sydney's row opens its page with its own forecast. */
    @Test
    public void cityAddedFromTheSearchShowsItsOwnForecast() throws Exception {
        MainActivity main = AppRun.toMainScreen();
        AppRun.tap(((MainFragment) AppRun.shown(main)).getBinding().ivMore);
        LocationFragment fragment = (LocationFragment) AppRun.shown(main);

        search(fragment, "Syd");
        // Row 0 is Sydney, the first match for "Syd"; once it is picked it becomes row 1 of the
        // saved list, after row 0.
        click(row(fragment.getBinding().suggestionList, 0));
        click(row(fragment.getBinding().resultList, 1));

        // The page exists and its daily list has an adapter only once that city's forecast has
        // arrived.
        AppRun.await(() -> page(main) != null && page(main).getBinding().dailyRecycler.getAdapter() != null);
        ForecastFragment page = page(main);
        WeatherResponse answer = (WeatherResponse) new ViewModelProvider(main).get(LocationViewModel.class).resultData.getValue();
        assertEquals("Sydney", page.getBinding().locationText.getText().toString());
        assertEquals("Sydney Observatory Hill", answer.getCurrent().getStation());
        // The description is checked against the second hourly entry, index 1, of that city's
        // answer.
        assertEquals(answer.getHourlyForecasts().get(1).getText(), page.getBinding().descriptionText.getText().toString());
    }

    @Test
    public void seventhCityIsRefused() throws Exception {
        // Six stored cities reach the limit, so any pick must be refused.
        LocationFragment fragment = open(6);
        search(fragment, "Ber");
        click(row(fragment.getBinding().suggestionList, 0));
        // Still six: the refused city was not stored.
        assertEquals(6, savedNames().size());
        assertEquals(activity.getString(R.string.max_cities), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyQueryClearsSuggestions() throws Exception {
        LocationFragment fragment = open(1);
        SearchBindingBase binding = fragment.getBinding();
        search(fragment, "Ber");
        binding.searchInput.setText("");
        // The same 900 ms pause lets the watcher act on the empty text.
        ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, binding.suggestionList.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.suggestionList.getVisibility());
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());
    }

    @Test
    public void savedRowOpensItsPageOnTheMainScreen() throws Exception {
        // open(3) stores New York, Saved 1 and Saved 2; clicking row 2 must turn the pager to item
        // 2, so row index and page index match.
        LocationFragment fragment = open(3);
        click(row(fragment.getBinding().resultList, 2));
        MainFragment main = (MainFragment) AppRun.shown(activity);
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
    }
}
