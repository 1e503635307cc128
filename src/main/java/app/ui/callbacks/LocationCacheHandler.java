/*
 * Handles a location result by caching its latitude and longitude under "latCache" and "lonCache".
 * It then launches WidgetRefreshContinuation on the main dispatcher, so the fragment's
 * requestWidgetPin receives actionId.
 */
package app.ui.callbacks;

import android.content.Context;
import android.location.Location;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LocationCacheHandler implements Function1 {
    public final Context context;
    public final WidgetFragment fragment;
    public final int actionId;

    public LocationCacheHandler(Context context, WidgetFragment fragment, int actionId) {
        this.context = context;
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Location. Anything else throws ClassCastException, and null
        // throws as soon as getLatitude is called.
        Location location = (Location) obj;

        AppPreferences prefsLat = AppExtensionsKt.wrapAppContext(this.context);
        // Narrowing the double to float keeps about seven significant digits, so 51.5073509 is
        // stored as roughly 51.50735.
        float lat = (float) location.getLatitude();
        prefsLat.u.edit().putFloat("latCache", lat).apply();

        AppPreferences prefsLon = AppExtensionsKt.wrapAppContext(this.context);
        float lon = (float) location.getLongitude();
        prefsLon.u.edit().putFloat("lonCache", lon).apply();

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The coroutine starts only after both cache writes were requested. It runs on the main
        // thread in a new scope created just for this call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshContinuation(fragment, actionId, null));
        return Unit.INSTANCE;
    }
}
