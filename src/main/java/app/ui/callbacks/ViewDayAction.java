/*
 * Supplies ViewDayFragment values and actions through invoke(). Kinds 0 and 1 both pop the back stack of
 * what findNavController returns. Kind 2 inflates R.layout.fragment_view_day into a ViewDayBinding with a null
 * parent and false. Any other kind returns a LocationViewModel from a ViewModelProvider on requireActivity().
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

import app.binding.ViewDayBinding;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewDayFragment;

public final class ViewDayAction implements Function0 {

    // selects which of the grouped actions runs
    public final int kind;
    public final ViewDayFragment fragment;

    public ViewDayAction(ViewDayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            case 2:
                LayoutInflater inflater = fragment.getLayoutInflater();
                DataBinderMapperImpl dataBindingComponent = DataBindingUtilMapper.sMapper();
                return (ViewDayBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_view_day, null, false, null);
            default:
                // Each call builds a new ViewModelProvider, and the result is typed by the LocationViewModel
                // class passed to get.
                ViewModelProvider provider = new ViewModelProvider(fragment.requireActivity());
                return provider.get(LocationViewModel.class);
        }
    }
}
