/*
 * Supplies ViewHoursFragment values and actions through invoke(), in a different kind order from
 * ViewDayAction. Kind 0 inflates R.layout.fragment_view_hours into a ViewHoursBinding, and kind 1 returns a
 * LocationViewModel from a ViewModelProvider built on requireActivity(). Kind 2 and every higher
 * kind call popBackStack() on what findNavController returns.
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

import app.binding.ViewHoursBinding;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewHoursFragment;

public final class ViewHoursAction implements Function0 {

    // selects which of the grouped actions runs
    public final int kind;
    public final ViewHoursFragment fragment;

    public ViewHoursAction(ViewHoursFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LayoutInflater inflater = fragment.getLayoutInflater();
                DataBinderMapperImpl dataBindingComponent = DataBindingUtilMapper.sMapper();
                // The inflater comes from getLayoutInflater(), is passed a null parent and false, so the root
                // is not attached here.
                return (ViewHoursBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_view_hours, null, false, null);
            case 1:
                ViewModelProvider provider = new ViewModelProvider(fragment.requireActivity());
                return provider.get(LocationViewModel.class);
            case 2:
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
