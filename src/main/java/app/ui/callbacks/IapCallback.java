/*
 * Serves the in-app purchase screen, with kind choosing the action. Kind 0 takes the receiver
 * passed to addCallback and calls popBackStack() on the fragment's NavController. Any
 * other kind copies the w text of the "removead" and "removeadnosale" entries from
 * PurchaseManager's product list into AppFlags. It then starts AdTextUpdater to show them, but
 * only when the argument list is non-null.
 */
package app.ui.callbacks;

import billing.PurchaseManager;
import com.example.iaplibrary.model.IapModel;
import com.example.iaplibrary.model.ProductPrice;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;

import java.util.Iterator;
import java.util.List;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class IapCallback implements Function1 {

    // Selects which action invoke() performs.
    public final int kind;
    public final IapFragment fragment;

    public IapCallback(IapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        IapFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) arg, "$this$addCallback");
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            }
            default: {
                List productDetails = (List) arg;
                Iterator iterator = PurchaseManager.INSTANCE.getListProductModel().iterator();
                // The loop reads PurchaseManager's product list, not the productDetails argument,
                // which only decides whether the UI update below runs. If an id appears more than
                // once, the last match wins.
                while (iterator.hasNext()) {
                    IapModel iapModel = (IapModel) iterator.next();
                    if (Intrinsics.areEqual(iapModel.getProductId(), "removead")) {
                        ProductPrice prodDetail = iapModel.getProductDetails();
                        // String.valueOf turns a missing detail into the text "null" rather than
                        // leaving the flag null.
                        AppFlags.removeAdPrice = String.valueOf(prodDetail != null
                                ? prodDetail.w : null);
                    }
                    if (Intrinsics.areEqual(iapModel.getProductId(), "removeadnosale")) {
                        ProductPrice prodDetail2 = iapModel.getProductDetails();
                        String str = null;
                        if (prodDetail2 != null) {
                            str = prodDetail2.w;
                        }
                        AppFlags.removeAdNoSalePrice = String.valueOf(str);
                    }
                }
                if (productDetails != null) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdTextUpdater(fragment, null));
                }
                return unit;
            }
        }
    }
}
