/*
 * Copies the two texts stored in AppFlags by IapCallback into the IapFragment's subtitle and body
 * views. invoke() creates a fresh instance through create() and calls invokeSuspend() on it.
 * invokeSuspend() reads the fragment's binding before each write and stops with
 * Intrinsics.throwUninitializedPropertyAccessException("binding") if it is null, so it must run
 * only while the fragment has a binding.
 */
package app.ui.callbacks;

import app.binding.TextBindingBase;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AdTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IapFragment fragment;

    public AdTextUpdater(IapFragment fragment, Continuation cont) {
        super(2, cont);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope cs = (CoroutineScope) p1;
        AdTextUpdater cont = (AdTextUpdater) create(cs, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new AdTextUpdater(this.fragment, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IapFragment iapFragment = this.fragment;
        TextBindingBase textBindingBase = iapFragment.binding;
        if (textBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The subtitle shows the "removead" text and the body shows the "removeadnosale" text,
        // which reads "null" when that detail was missing.
        textBindingBase.priceRemoveAd.setText(AppFlags.removeAdPrice);
        TextBindingBase textBindingBase2 = iapFragment.binding;
        if (textBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textBindingBase2.priceRemoveAdNoSale.setText(AppFlags.removeAdNoSalePrice);
        return Unit.INSTANCE;
    }
}
