/*
 * Copies the two texts stored in AppFlags by IapCallback into the IapFragment's subtitle and body
 * views. g() creates a fresh instance through i() and calls m() on it. m() reads the fragment's
 * binding before each write and stops with n5.g_2.i("binding") if it is null, so it must run only
 * while the fragment has a binding.
 */
package app.ui.callbacks;

import app.binding.TextBindingBase;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;

public final class AdTextUpdater extends g5.g_2 implements m5.p_2 {

    public final IapFragment fragment;

    public AdTextUpdater(IapFragment fragment_, e5.d_2 cont) {
        super(2, cont);
        this.fragment = fragment_;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        w5.v_2 cs = (w5.v_2) p1;
        AdTextUpdater cont = (AdTextUpdater) i((e5.d_2) p2, cs);
        b5.l_2 unit = b5.l_2.a;
        cont.m(unit);
        return unit;
    }

    @Override
    public final e5.d_2 i(e5.d_2 cont, Object value) {
        return new AdTextUpdater(this.fragment, cont);
    }

    @Override
    public final Object m(Object result) {
        com.bumptech.glide.c_2.v(result);
        IapFragment iapFragment = this.fragment;
        TextBindingBase textBindingBase = iapFragment.binding;
        if (textBindingBase == null) {
            n5.g_2.i("binding");
            throw null;
        }
        // The subtitle shows the "removead" text and the body shows the "removeadnosale" text,
        // which reads "null" when that detail was missing.
        textBindingBase.subtitleText.setText(AppFlags.primaryOffsetText);
        TextBindingBase textBindingBase2 = iapFragment.binding;
        if (textBindingBase2 == null) {
            n5.g_2.i("binding");
            throw null;
        }
        textBindingBase2.bodyText.setText(AppFlags.secondaryOffsetText);
        return b5.l_2.a;
    }
}
