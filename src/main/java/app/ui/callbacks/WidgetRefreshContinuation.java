/*
 * Coroutine body that LocationCacheHandler launches on the main dispatcher once a location is
 * cached. All it does is pass actionId to WidgetFragment.requestWidgetPin.
 */
package app.ui.callbacks;

import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class WidgetRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetFragment fragment;
    public final int actionId;

    public WidgetRefreshContinuation(WidgetFragment fragment, int actionId, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke builds a fresh instance bound to the given continuation and runs its body
        // directly. The body's result is discarded, and Unit is always returned.
        WidgetRefreshContinuation lambda = (WidgetRefreshContinuation) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries fragment and actionId over to the new instance, so every launch requests the
        // same widget id.
        return new WidgetRefreshContinuation(this.fragment, this.actionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the fragment is touched. With no suspension point,
        // requestWidgetPin runs once on the dispatcher the coroutine was launched with.
        ResultKt.throwOnFailure(obj);
        this.fragment.requestWidgetPin(this.actionId);
        return Unit.INSTANCE;
    }
}
