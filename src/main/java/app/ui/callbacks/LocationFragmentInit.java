/*
 * Zero-argument callbacks for LocationFragment, with type choosing the action. Type 0 opens
 * settings and type 1 shows the locations. Type 2 inflates the location layout binding, and type 3
 * gets the activity-scoped LocationViewModel. Any other type resets the search UI and then shows
 * the locations. Types 2 and 3 return the object they build; the others return Unit.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;

import app.binding.SearchBindingBase;
import androidx.navigation.fragment.NavHostFragment;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import standin.databinding.DataBindingUtilMapper;

public final class LocationFragmentInit implements Function0 {

    public final int type;
    public final LocationFragment fragment;

    public LocationFragmentInit(LocationFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                NavDestination destination = NavHostFragment.findNavController(this.fragment)
                        .getCurrentDestination();
                // Navigating only while the location screen is current stops a repeated call from
                // looking up the action on another destination, where Navigation would throw
                // because the action is not found.
                if (destination.getId() == R.id.locationFragment) {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_locationFragment_to_settingFragment);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.showLocations();
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                // Touches the binding statics before inflating
                int marker = SearchBindingBase.DEFAULT_FLAGS;
                DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
                // Inflated without a parent and not attached; the null component means the default
                // binding component is used.
                return (SearchBindingBase) DataBindingUtil.inflate(inflater,
                        R.layout.fragment_location, null, false, null);
            }
            case 3: {
                // Scoped to the activity, so every caller using the same activity gets the same
                // LocationViewModel instance.
                return new ViewModelProvider(this.fragment.requireActivity())
                        .get(LocationViewModel.class);
            }
            default: {
                this.fragment.resetSearchUi();
                this.fragment.showLocations();
                return Unit.INSTANCE;
            }
        }
    }
}
