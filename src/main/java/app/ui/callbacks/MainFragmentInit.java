/*
 * Zero-argument callbacks for MainFragment, with type choosing the action. Type 0 opens the
 * location screen and the default branch opens the map screen, each only while the main screen is
 * current. Type 1 inflates the main layout binding, and type 2 returns the activity-scoped
 * LocationViewModel. Types 3 and 4 pass a new MainFragmentInit of type 0 or type 5 to
 * checkPremiumThen as the follow-up action.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import standin.databinding.DataBindingUtilMapper;

import app.binding.MainFragmentBinding;
import androidx.navigation.fragment.NavHostFragment;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.DeviceInfo;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavDestination;
import androidx.lifecycle.ViewModelProvider;

public final class MainFragmentInit implements Function0 {

    public final int type;
    public final MainFragment fragment;

    public MainFragmentInit(MainFragment fragment, int type) {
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
                // Guarding on the current destination stops a repeated call from looking up the
                // action on another screen, where Navigation would throw.
                if (destination.getId() == R.id.mainFragment) {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_mainFragment_to_locationFragment);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                // Touches the binding statics before inflating
                int marker = MainFragmentBinding.initMarker;
                DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
                // Inflated without a parent and not attached, with the default binding component.
                return (MainFragmentBinding) DataBindingUtil.inflate(
                        inflater, R.layout.fragment_main,
                        null, false, null);
            }
            case 2: {
                // Activity scope shares one LocationViewModel with other fragments that use the
                // same activity.
                return new ViewModelProvider(this.fragment.requireActivity())
                        .get(LocationViewModel.class);
            }
            case 3: {
                // checkPremiumThen is handed type 0, the callback that performs the location
                // navigation.
                this.fragment.checkPremiumThen(new MainFragmentInit(this.fragment, 0));
                return Unit.INSTANCE;
            }
            case 4: {
                // When DeviceInfo.enabled is true nothing happens; otherwise the map navigation
                // (type 5, handled by the default branch) goes to checkPremiumThen.
                if (!DeviceInfo.enabled) {
                    this.fragment.checkPremiumThen(new MainFragmentInit(this.fragment, 5));
                }

                return Unit.INSTANCE;
            }
            // Reached for type 5 and any other type above 4; it navigates only while the main
            // screen is current.
            default: {
                NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
                if (destination.getId() == R.id.mainFragment) {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_mainFragment_to_mapFragment);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
