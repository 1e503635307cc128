package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.SearchBindingBase;
import app.net.tls.NavHelper;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment;
import function.Action0;
import lang.UnitValue;
import nav.Destination;
import provider.ModelProvider;

/**
 * Type 0 navigates, 1 refreshes, 2 inflates the binding, 3 returns the view model. Any other type,
 * such as 4 given to the suggestion adapter, resets the search UI and then refreshes.
 */
public final class LocationFragmentInit implements Action0 {

    public final int type;
    public final LocationFragment fragment;

    public LocationFragmentInit(LocationFragment fragment, int type) {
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
                // Navigation happens only from this one destination. From any other destination
                // the call does nothing.
                if (destination.id == 2131296662) {
                    NavHelper.navController(this.fragment).navigate(2131296322);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                this.fragment.refresh();
                return UnitValue.INSTANCE;
            }
            case 2: {
                LayoutInflater inflater = this.fragment.o();
                // Touches the binding statics before inflating
                int marker = SearchBindingBase.initMarker;
                DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
                // Null parent and false: the binding is inflated but not attached to any view.
                return (SearchBindingBase) androidx.databinding.e_2.C(inflater,
                        2131492926, null, false, null);
            }
            case 3: {
                return (LocationViewModel) new ModelProvider(this.fragment.P())
                        .get(LocationViewModel.class);
            }
            default: {
                // Resetting comes first so that refresh runs on the cleared search state.
                this.fragment.resetSearchUi();
                this.fragment.refresh();
                return UnitValue.INSTANCE;
            }
        }
    }
}
