package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SearchBindingBase;
import app.tasks.LocationViewModel;
import app.ui.actions.WeatherListAdapter;
import app.ui.callbacks.ForecastFragment;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandInServers;
import weather.City;
import weather.WeatherResponse;

/**
 * The locations screen against the stand-in city server: a search lists the matching cities, a
 * picked one is saved and listed, its delete icon removes it, a seventh city is refused with the
 * toast, an empty query clears the suggestions, a saved row selects its page and goes back; from
 * the app's start, a city added from the search shows its own forecast from the stand-in weather server.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreenTest {

    /** Main screen and settings stand in as blank pages, so only the locations screen is real. */
    public static class Blank extends Fragment {
    }

    public static class Host extends AppCompatActivity {
        NavController nav;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Weather);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            NavHostFragment host = new NavHostFragment();
            getSupportFragmentManager().beginTransaction().replace(frame.getId(), host)
                    .setPrimaryNavigationFragment(host).commitNow();
            nav = host.getNavController();
            NavGraph graph = nav.getNavInflater().inflate(R.xml.nav_graph);
            ((FragmentNavigator.Destination) graph.findNode(R.id.mainFragment)).setClassName(Blank.class.getName());
            ((FragmentNavigator.Destination) graph.findNode(R.id.tls_custom)).setClassName(Blank.class.getName());
            graph.setStartDestination(R.id.mainFragment);
            nav.setGraph(graph);
        }
    }

    private Host activity;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServers.baseUrl();
    }

    @Before
    public void resetAppState() throws Exception {
        testsupport.AppState.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private LocationFragment open(int savedCount) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<City> saved = new ArrayList<>();
        saved.add(new City("New York", 40.712776, -74.005974));
        for (int i = 1; i < savedCount; i++) {
            saved.add(new City("Saved " + i, i, i));
        }
        AppExtensionsKt.saveLocations(context, saved);
        activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.nav.navigate(R.id.action_mainFragment_to_locationFragment);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (LocationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        List<?> items = adapter instanceof WeatherListAdapter ? ((WeatherListAdapter) adapter).items
                : ((app.ui.actions.SavedLocationAdapter) adapter).items;
        for (Object city : items) {
            names.add(((City) city).getCityName());
        }
        return names;
    }

    private static List<String> savedNames() {
        List<String> names = new ArrayList<>();
        for (Object city : AppExtensionsKt.getSavedLocations(RuntimeEnvironment.getApplication())) {
            names.add(((City) city).getCityName());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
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
        await(() -> binding.suggestionList.getAdapter() != null
                && binding.suggestionList.getAdapter().getItemCount() > 0);
    }

    /** The main screen's page 1 (the pager keeps its pages in the activity), once made. */
    private static ForecastFragment page(MainActivity main) {
        return (ForecastFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** A finger down and up on the view, for the views that act on touch release. */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static void click(View view) {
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
        assertEquals(List.of("Bergamo", "Bergen", "Berkeley", "Berlin", "Bern"), names(binding.suggestionList));
        assertEquals(View.VISIBLE, binding.suggestionList.getVisibility());
        assertEquals(View.GONE, binding.resultList.getVisibility());

        click(row(binding.suggestionList, 3));
        assertEquals(List.of("New York", "Berlin"), savedNames());
        assertEquals(List.of("New York", "Berlin"), names(binding.resultList));
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        click(main.findViewById(R.id.btnNext));
        tap(main.findViewById(R.id.ivMore));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        LocationFragment fragment = (LocationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        search(fragment, "Syd");
        click(row(fragment.getBinding().suggestionList, 0));
        click(row(fragment.getBinding().resultList, 1));

        await(() -> page(main) != null && page(main).getBinding().dailyRecycler.getAdapter() != null);
        ForecastFragment page = page(main);
        WeatherResponse answer = (WeatherResponse) new ViewModelProvider(main).get(LocationViewModel.class).resultData.getValue();
        assertEquals("Sydney", page.getBinding().locationText.getText().toString());
        assertEquals("Sydney Observatory Hill", answer.getCurrent().getStation());
        assertEquals(answer.getHourlyForecasts().get(1).getText(), page.getBinding().descriptionText.getText().toString());
    }

    @Test
    public void seventhCityIsRefused() throws Exception {
        LocationFragment fragment = open(6);
        search(fragment, "Ber");
        click(row(fragment.getBinding().suggestionList, 0));
        assertEquals(6, savedNames().size());
        assertEquals(activity.getString(R.string.max_cities), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyQueryClearsSuggestions() throws Exception {
        LocationFragment fragment = open(1);
        SearchBindingBase binding = fragment.getBinding();
        search(fragment, "Ber");
        binding.searchInput.setText("");
        ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, binding.suggestionList.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.suggestionList.getVisibility());
        assertEquals(View.VISIBLE, binding.resultList.getVisibility());
    }

    @Test
    public void savedRowSelectsItsPageAndSettingsOpen() throws Exception {
        LocationFragment fragment = open(3);
        click(row(fragment.getBinding().resultList, 2));
        assertEquals(2, AppFlags.selectedIndex);
        assertTrue(AppFlags.isNetworkAvailable);
        assertEquals(R.id.mainFragment, activity.nav.getCurrentDestination().getId());

        fragment = open(1);
        View settings = fragment.getBinding().voiceIcon;
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        settings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.tls_custom, activity.nav.getCurrentDestination().getId());
    }
}
