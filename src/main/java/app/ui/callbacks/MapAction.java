/*
 * Runs one MapFragment action per kind through invoke(). Kinds 0 and 1, and every kind from 9 up,
 * pick a map layer: they set mode, call loadWindyMap with 0, 1 or 2, then refresh the icons. Kinds
 * 4 to 6 hand those same layer actions to showAdThen. Kind 7 returns an inflated WebBindingBase,
 * and kind 8 returns a LocationViewModel.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import standin.databinding.DataBindingUtilMapper;

import app.binding.WebBindingBase;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.MapFragment;

public final class MapAction implements Function0 {

    // selects which of the grouped map actions runs
    public final int kind;
    public final MapFragment fragment;

    public MapAction(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MapFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.mode = "windy";
                fragment.loadWindyMap(0);
                fragment.updateModeIcons();
                return Unit.INSTANCE;
            case 1:
                fragment.mode = "temp";
                fragment.loadWindyMap(1);
                fragment.updateModeIcons();
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 run the same call on the fragment's NavController.
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 3:
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 4:
                // Each showAdThen branch builds a fresh MapAction: 4 wraps kind 0 ("windy"), 5
                // wraps kind 1 ("temp"), and 6 wraps kind 9, which falls to the default branch and
                // loads layer 2 as "rain".
                fragment.showAdThen(new MapAction(fragment, 0));
                return Unit.INSTANCE;
            case 5:
                fragment.showAdThen(new MapAction(fragment, 1));
                return Unit.INSTANCE;
            case 6:
                fragment.showAdThen(new MapAction(fragment, 9));
                return Unit.INSTANCE;
            case 7:
                LayoutInflater inflater = fragment.getLayoutInflater();
                DataBinderMapperImpl databindingComponent = DataBindingUtilMapper.sMapper();
                return (WebBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_map, null, false, null);
            case 8:
                return new ViewModelProvider(fragment.requireActivity()).get(LocationViewModel.class);
            default:
                fragment.mode = "rain";
                fragment.loadWindyMap(2);
                fragment.updateModeIcons();
                return Unit.INSTANCE;
        }
    }
}
