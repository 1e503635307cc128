package com.velmelix.weather.iweather.weatheriphone.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.WindowInsets;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.City;

/**
 * Saved cities go through AppExtensionsKt and come back under the names the callers read them by;
 * a setting one caller writes under one name is seen by the reader that used another.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsAndFlagsTest {

    @Test
    public void savedCitiesComeBackThroughAppExtensions() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<City> cities = new ArrayList<>();
        cities.add(new City("Paris", 48.8566, 2.3522));
        cities.add(new City("Lima", -12.0464, -77.0428));
        AppExtensionsKt.saveLocations(context, cities);

        ArrayList saved = AppExtensionsKt.getSavedLocations(context);
        assertEquals(2, saved.size());
        City lima = (City) saved.get(1);
        assertEquals("Lima", lima.getCityName());
        assertEquals(-12.0464, lima.getLatitude(), 0.0);
        assertEquals(-77.0428, lima.getLongitude(), 0.0);
        // The names the pager, the map and the Kotlin screens read them by.
        assertEquals("Paris", ((City) AppExtensionsKt.getCityList(context).get(0)).getCityName());
        assertEquals("Lima", PrefsExtensionsKt.savedLocations(context).get(1).getCityName());
    }

    @Test
    public void fullScreenSetOnTheStartScreenIsAppliedByTheWindowHelper() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The start screen's switch writes the setting as getAppPrefs().isFullScreen.
        PrefsExtensionsKt.getAppPrefs(activity).setFullScreen(true);
        // The settings screen reads it as getPreferences(context).u "setFullScreen".
        assertTrue(PrefsExtensionsKt.getPreferences((Context) activity).u.getBoolean("setFullScreen", false));

        AppFlags.skipAppOpenAd = true;
        // The resume helper reads it through wrapAppContext(..).u, hides the bars and clears the
        // app-open suppression that the ad listeners set (written there as `loading`).
        PrefsExtensionsKt.applyWindowFlags(activity);
        assertFalse(AppFlags.skipAppOpenAd);
        int visible = activity.getWindow().getInsetsController().getRequestedVisibleTypes();
        assertEquals(0, visible & WindowInsets.Type.statusBars());
        assertEquals(0, visible & WindowInsets.Type.navigationBars());
    }
}
