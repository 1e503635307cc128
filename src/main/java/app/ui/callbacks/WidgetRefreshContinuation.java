package app.ui.callbacks;

import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import continuation.ContinuationHandle;
import coroutine.Scope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import unit.UnitValue;

/**
 * Coroutine body that calls requestWidgetPin(actionId) once. create copies fragment and actionId
 * into each new instance, so every copy pins the same widget.
 */
public final class WidgetRefreshContinuation extends SuspendBlock implements TwoArgFunction {
    public final WidgetFragment fragment;
    public final int actionId;

    public WidgetRefreshContinuation(WidgetFragment fragment, int i, ContinuationHandle continuation) {
        this.fragment = fragment;
        this.actionId = i;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Each invoke builds a fresh instance bound to the given continuation and runs its body
        // directly. The body's result is discarded, and UnitValue is always returned.
        WidgetRefreshContinuation lambda = (WidgetRefreshContinuation) create((ContinuationHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new WidgetRefreshContinuation(this.fragment, this.actionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.v(obj);
        this.fragment.requestWidgetPin(this.actionId);
        return UnitValue.INSTANCE;
    }
}
