/*
 * Turns a coordinate pair into a place name with one blocking Geocoder lookup. It chooses the name
 * through AddressResultListener.placeName, so both API paths pick locality, admin area or fallback
 * alike. create copies the context, coordinates and callback into a fresh instance for each
 * launch, and invoke runs that copy's invokeSuspend at once, which has no suspension point.
 */
package app.location;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for the reverse lookup below API 33: asks the blocking Geocoder for the place at
 * latitude/longitude on the thread it runs on, then hands the name to onName on the main thread.
 * Without an answer the name is the fallback place-name string (R.string.current_location).
 */
public final class GeocodeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final double latitude;
    public final double longitude;
    /**
     * Called once per run with the chosen name, on the main looper.
     */
    public final Function1 onName;

    public GeocodeTask(Context context, double latitude, double longitude, Function1 onName, Continuation cont) {
        super(2, cont);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.onName = onName;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        GeocodeTask cont = (GeocodeTask) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new GeocodeTask(this.context, this.latitude, this.longitude, this.onName, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Read before the lookup so the catch branch has it.
        String fallback = this.context.getString(R.string.current_location);
        String name;
        try {
            // Asks for at most one address; any exception from building the Geocoder or from the
            // lookup is caught and yields the fallback.
            List<Address> addresses = new Geocoder(this.context, Locale.getDefault())
                    .getFromLocation(this.latitude, this.longitude, 1);
            name = AddressResultListener.placeName(addresses, fallback);
        } catch (Exception e) {
            name = fallback;
        }
        Function1 onName = this.onName;
        // An effectively final copy, so the posted lambda can capture it.
        String found = name;
        new Handler(Looper.getMainLooper()).post(() -> onName.invoke(found));
        return Unit.INSTANCE;
    }
}
