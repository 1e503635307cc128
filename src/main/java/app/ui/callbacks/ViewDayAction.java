/*
 * Supplies ViewDayFragment values and actions through m5.a.b(). Kinds 0 and 1 both call l() on
 * what O5.d_2.i returns. Kind 2 inflates layout 2131492932 into a ViewDayBinding with a null
 * parent and false. Any other kind returns a LocationViewModel from J2.e_2 built on P().
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.ViewDayBinding;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewDayFragment;

public final class ViewDayAction implements m5.a {

    // selects which of the grouped actions runs
    public final int kind;
    public final ViewDayFragment fragment;

    public ViewDayAction(ViewDayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                O5.d_2.i(fragment).l();
                return b5.l_2.a;
            case 1:
                O5.d_2.i(fragment).l();
                return b5.l_2.a;
            case 2:
                LayoutInflater inflater = fragment.o();
                DataBinderMapperImpl dataBindingComponent = androidx.databinding.b_2.a;
                return (ViewDayBinding) androidx.databinding.e_2.C(inflater, 2131492932, null, false, null);
            default:
                // Each call builds a new J2.e_2, and the result is typed by the LocationViewModel
                // class passed to j.
                J2.e_2 callback = new J2.e_2(fragment.P());
                return callback.j(LocationViewModel.class);
        }
    }
}
