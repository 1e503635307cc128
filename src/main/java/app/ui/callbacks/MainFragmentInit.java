package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.MainFragmentBinding;
import app.net.tls.NavHelper;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.extension.DeviceInfo;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import function.Action0;
import lang.UnitValue;
import nav.Destination;
import provider.ModelProvider;

/**
 * Types 0 and 5 navigate from one destination, 1 inflates the binding, and 2 returns the view
 * model. Types 3 and 4 run 0 and 5 through checkPremiumThen.
 */
public final class MainFragmentInit implements Action0 {

    public final int type;
    public final MainFragment fragment;

    public MainFragmentInit(MainFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object run() {
        switch (this.type) {
            case 0: {
                Destination destination = NavHelper.navController(this.fragment)
                        .getCurrentDestination();
                // Navigation happens only from this destination. From anywhere else the call does
                // nothing.
                if (destination.id == 2131296666) {
                    NavHelper.navController(this.fragment).navigate(2131296324);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                LayoutInflater inflater = this.fragment.o();
                // Touches the binding statics before inflating
                int marker = MainFragmentBinding.initMarker;
                DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
                return (MainFragmentBinding) androidx.databinding.e_2.C(
                        inflater, 2131492927,
                        null, false, null);
            }
            case 2: {
                return (LocationViewModel) new ModelProvider(this.fragment.P())
                        .get(LocationViewModel.class);
            }
            case 3: {
                this.fragment.checkPremiumThen(new MainFragmentInit(this.fragment, 0));
                return UnitValue.INSTANCE;
            }
            case 4: {
                // When DeviceInfo.enabled is set, type 4 does nothing, not even the premium check.
                if (!DeviceInfo.enabled) {
                    this.fragment.checkPremiumThen(new MainFragmentInit(this.fragment, 5));
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Destination destination = NavHelper.navController(this.fragment).getCurrentDestination();
                // Same destination check as type 0, but with a different target.
                if (destination.id == 2131296666) {
                    NavHelper.navController(this.fragment).navigate(2131296325);
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
