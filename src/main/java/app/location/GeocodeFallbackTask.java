package app.location;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body used when the Geocoder could not even be asked: hands the fallback name to
 * onName, on the dispatcher it is launched on (the callers launch it on Main).
 */
public final class GeocodeFallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onName;
    public final String fallback;

    public GeocodeFallbackTask(Function1 onName, String fallback, Continuation cont) {
        super(2, cont);
        this.onName = onName;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        GeocodeFallbackTask cont = (GeocodeFallbackTask) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new GeocodeFallbackTask(this.onName, this.fallback, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.onName.invoke(this.fallback);
        return Unit.INSTANCE;
    }
}
