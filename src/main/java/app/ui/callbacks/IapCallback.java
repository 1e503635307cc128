/*
 * Serves the in-app purchase screen, with kind choosing the action. Kind 0 takes the receiver
 * passed to addCallback and calls l() on the navigation object obtained for the fragment. Any
 * other kind copies the w text of the "removead" and "removeadnosale" entries from F1.k_2.b into
 * AppFlags. It then starts AdTextUpdater to show them, but only when the argument list is
 * non-null.
 */
package app.ui.callbacks;

import com.example.iaplibrary.model.IapModel;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;

import java.util.Iterator;
import java.util.List;

public final class IapCallback implements m5.l_2 {

    // Selects which action h() performs.
    public final int kind;
    public final IapFragment fragment;

    public IapCallback(IapFragment fragment_, int kind_) {
        this.kind = kind_;
        this.fragment = fragment_;
    }

    @Override
    public final Object h(Object arg) {
        b5.l_2 unit = b5.l_2.a;
        IapFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                n5.g_2.e((androidx.activity.B_2) arg, "$this$addCallback");
                O5.d_2.i(fragment).l();
                return unit;
            }
            default: {
                List productDetails = (List) arg;
                Iterator iterator = F1.k_2.b.iterator();
                // The loop reads F1.k_2.b, not the productDetails argument, which only decides
                // whether the UI update below runs. If an id appears more than once, the last
                // match wins.
                while (iterator.hasNext()) {
                    IapModel iapModel = (IapModel) iterator.next();
                    if (n5.g_2.a(iapModel.b(), "removead")) {
                        G1.c_2 prodDetail = iapModel.a();
                        // String.valueOf turns a missing detail into the text "null" rather than
                        // leaving the flag null.
                        AppFlags.primaryOffsetText = String.valueOf(prodDetail != null
                                ? prodDetail.w : null);
                    }
                    if (n5.g_2.a(iapModel.b(), "removeadnosale")) {
                        G1.c_2 prodDetail2 = iapModel.a();
                        String str = null;
                        if (prodDetail2 != null) {
                            str = prodDetail2.w;
                        }
                        AppFlags.secondaryOffsetText = String.valueOf(str);
                    }
                }
                if (productDetails != null) {
                    D5.d_2 dispatcher = w5.D_2.a;
                    w5.w_2.l(w5.w_2.b(B5.o_2.a), null, new AdTextUpdater(fragment, null), 3);
                }
                return unit;
            }
        }
    }
}
