/*
 * Starts a location request when run. invokeSuspend() asks LocationHelper.INSTANCE for a location with the
 * stored context, passing a LocationHandler for the fix and a kind 1 LocationSettingsOpener as the
 * other callback. invoke() creates a fresh instance through create() and calls invokeSuspend() on it.
 */
package app.ui.callbacks;

import android.content.Context;

import app.location.LocationHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final ForecastFragment host;

    public LocationStarter(ForecastFragment host, Context context, Continuation cont) {
        super(2, cont);
        this.context = context;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope cs = (CoroutineScope) p1;
        LocationStarter cont = (LocationStarter) create(cs, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new LocationStarter(host, this.context, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LocationHelper locationHelper = LocationHelper.INSTANCE;
        Context context = this.context;
        ForecastFragment host = this.host;
        LocationHandler onLocationFound = new LocationHandler(host, context);
        // Kind 1 makes the opener's invoke() start a LocationErrorLogger rather than open the settings
        // screen.
        locationHelper.requestLocation(context, new LocationSettingsOpener(host, context, 1), onLocationFound);
        return Unit.INSTANCE;
    }
}
