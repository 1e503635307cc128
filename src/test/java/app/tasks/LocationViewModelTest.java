package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.DetailBindingBase;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRun;
import testsupport.AppState;
import weather.City;

/**
 * A saved city's page through the first-commit ResultCallback, from the app's start: a place the
 * stand-in server has no data for runs the page's error action, which offers Try again, and the
 * page's data stays empty. (A saved city's answer arriving in its page is ForecastPageTest's.)
 */
@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {

    @Test
    public void placeWithoutDataRunsThePageErrorAction() throws Exception {
        AppState.reset();
        AppExtensionsKt.saveLocations(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new City("Current location", 0, 0), new City("Mid-Atlantic", 0, -30))));
        MainActivity activity = AppRun.toMainScreen();
        AppRun.swipeLeft(activity);

        DetailBindingBase page = AppRun.page(activity, 1).getBinding();
        assertEquals(View.VISIBLE, page.btnTry.getVisibility());
        assertEquals(activity.getString(R.string.network_error), page.locationText.getText().toString());
        assertNull(new ViewModelProvider(activity).get(LocationViewModel.class).secondCityData.getValue());
    }
}
