/*
 * Coroutine body that starts one location request through LocationHelper. It passes a
 * LocationCacheHandler, which caches the fix and forwards actionId to the fragment, together with
 * a WidgetActionRunner with id 9, whose default branch opens the system location settings.
 */
package app.ui.callbacks;

import android.content.Context;

import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.location.LocationHelper;
import kotlin.Unit;

public final class WidgetLocationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WidgetFragment fragment;
    public final int actionId;

    public WidgetLocationContinuation(Context context, WidgetFragment fragment, int actionId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies context, fragment and actionId into a fresh instance bound to the given
        // continuation, and that instance's body runs directly. Its result is discarded and Unit
        // returned.
        WidgetLocationContinuation lambda = (WidgetLocationContinuation) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetLocationContinuation(this.context, this.fragment, this.actionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it finishes in one pass.
        ResultKt.throwOnFailure(obj);
        LocationHelper locationFetcher = LocationHelper.INSTANCE;
        Context context = this.context;
        int actionId = this.actionId;
        WidgetFragment fragment = this.fragment;
        LocationCacheHandler cacheHandler = new LocationCacheHandler(context, fragment, actionId);
        locationFetcher.requestLocation(context, new WidgetActionRunner(fragment, 9), cacheHandler);
        return Unit.INSTANCE;
    }
}
