/*
 * Implements Function1 for MapFragment, with kind choosing the role: kind 0 takes a WeatherResponse,
 * and any other kind takes an OnBackPressedCallback receiver and pops the back stack of what findNavController
 * returns for the fragment.
 */
package app.ui.callbacks;

import com.velmelix.weather.iweather.weatheriphone.ui.MapFragment;
import weather.WeatherResponse;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapCallback implements Function1 {

    // 0: weather data observer, any other value: back-press handler
    public final int kind;
    public final MapFragment fragment;

    public MapCallback(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A null response changes nothing. Otherwise the map loads with argument 1 before
                // mode becomes "temp", and updateModeIcons runs last.
                if (((WeatherResponse) obj) != null) {
                    fragment.loadWindyMap(1);
                    fragment.mode = "temp";
                    fragment.updateModeIcons();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
