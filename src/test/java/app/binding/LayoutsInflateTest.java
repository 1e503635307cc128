package app.binding;

import static org.junit.Assert.assertEquals;

import com.velmelix.weather.iweather.weatheriphone.R;

import org.junit.Test;

/**
 * The code names many resources by number: a resource whose pinned id moved would leave a screen
 * navigating nowhere or inflating the wrong layout without any error.
 */
public class LayoutsInflateTest {

    @Test
    public void pinnedIdsKeepTheNumbersTheCodeUses() {
        assertEquals(2131296618, R.id.layoutAds);
        assertEquals(2131296450, androidx.databinding.library.R.id.dataBinding);
        assertEquals(2131296877, R.id.tls_custom);
        assertEquals(2131297121, R.id.webviewWindy);
        assertEquals(2131492892, R.layout.activity_main);
        assertEquals(2131493028, R.layout.progress_dialog_view);
        assertEquals(2131886379, R.string.pressure_unit);
        assertEquals(2131886449, R.string.wind_speed_unit);
        assertEquals(2131034170, R.color.colorWeatherLabelNight);
        assertEquals(2131165324, R.drawable.raining_small);
        assertEquals(2131165531, R.drawable.ic_star_full);
    }
}
