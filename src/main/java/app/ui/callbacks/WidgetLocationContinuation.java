package app.ui.callbacks;

import android.content.Context;

import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import continuation.ContinuationHandle;
import coroutine.Scope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import location.LocationFetcher;
import unit.UnitValue;

/**
 * Coroutine body that starts a location fetch for the widget fragment. create carries context,
 * fragment and actionId unchanged into every instance.
 */
public final class WidgetLocationContinuation extends SuspendBlock implements TwoArgFunction {
    public final Context context;
    public final WidgetFragment fragment;
    public final int actionId;

    public WidgetLocationContinuation(Context context, WidgetFragment fragment, int i, ContinuationHandle continuation) {
        this.context = context;
        this.fragment = fragment;
        this.actionId = i;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        WidgetLocationContinuation lambda = (WidgetLocationContinuation) create((ContinuationHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new WidgetLocationContinuation(this.context, this.fragment, this.actionId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.v(obj);
        LocationFetcher locationFetcher = LocationFetcher.INSTANCE;
        Context context = this.context;
        int actionId = this.actionId;
        WidgetFragment fragment = this.fragment;
        // On success the handler caches the Location's coordinates and then requests the widget
        // pin with this actionId.
        LocationCacheHandler cacheHandler = new LocationCacheHandler(context, fragment, actionId);
        // Runner id 9 has no case of its own in WidgetActionRunner, so it falls to default and
        // opens the location settings screen.
        locationFetcher.fetch(context, new WidgetActionRunner(fragment, 9), cacheHandler);
        return UnitValue.INSTANCE;
    }
}
