/*
 * Implements m5.l_2 for MapFragment, with kind choosing the role: kind 0 takes a WeatherResponse,
 * and any other kind takes an OnBackPressedCallback receiver and calls l() on what O5.d_2.i
 * returns for the fragment.
 */
package app.ui.callbacks;

import com.velmelix.weather.iweather.weatheriphone.ui.MapFragment;
import weather.WeatherResponse;

public final class MapCallback implements m5.l_2 {

    // 0: weather data observer, any other value: back-press handler
    public final int kind;
    public final MapFragment fragment;

    public MapCallback(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        switch (kind) {
            case 0:
                // A null response changes nothing. Otherwise the map loads with argument 1 before
                // mode becomes "temp", and updateModeIcons runs last.
                if (((WeatherResponse) obj) != null) {
                    fragment.loadWindyMap(1);
                    fragment.mode = "temp";
                    fragment.updateModeIcons();
                }
                return b5.l_2.a;
            default:
                n5.g_2.e((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                O5.d_2.i(fragment).l();
                return b5.l_2.a;
        }
    }
}
