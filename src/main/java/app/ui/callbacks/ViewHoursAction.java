/*
 * Supplies ViewHoursFragment values and actions through m5.a.b(), in a different kind order from
 * ViewDayAction. Kind 0 inflates layout 2131492933 into a ViewHoursBinding, and kind 1 returns a
 * LocationViewModel from J2.e_2 built on P(). Kind 2 and every higher kind call l() on what
 * O5.d_2.i returns.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.ViewHoursBinding;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewHoursFragment;

public final class ViewHoursAction implements m5.a {

    // selects which of the grouped actions runs
    public final int kind;
    public final ViewHoursFragment fragment;

    public ViewHoursAction(ViewHoursFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                LayoutInflater inflater = fragment.o();
                DataBinderMapperImpl dataBindingComponent = androidx.databinding.b_2.a;
                // The inflater comes from o() and is passed a null parent and false, so the root
                // is not attached here.
                return (ViewHoursBinding) androidx.databinding.e_2.C(inflater, 2131492933, null, false, null);
            case 1:
                J2.e_2 callback = new J2.e_2(fragment.P());
                return callback.j(LocationViewModel.class);
            case 2:
                O5.d_2.i(fragment).l();
                return b5.l_2.a;
            default:
                O5.d_2.i(fragment).l();
                return b5.l_2.a;
        }
    }
}
