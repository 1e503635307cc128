/*
 * Starts a location request when run. m() asks LocationHelper.INSTANCE for a location with the
 * stored context, passing a LocationHandler for the fix and a kind 1 LocationSettingsOpener as the
 * other callback. g() creates a fresh instance through i() and calls m() on it.
 */
package app.ui.callbacks;

import android.content.Context;

import app.location.LocationHelper;

public final class LocationStarter extends g5.g_2 implements m5.p_2 {

    public final Context context;
    public final WeatherFragment host;

    public LocationStarter(WeatherFragment host_, Context ctx, e5.d_2 cont) {
        super(2, cont);
        this.context = ctx;
        this.host = host_;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        w5.v_2 cs = (w5.v_2) p1;
        LocationStarter cont = (LocationStarter) i((e5.d_2) p2, cs);
        b5.l_2 unit = b5.l_2.a;
        cont.m(unit);
        return unit;
    }

    @Override
    public final e5.d_2 i(e5.d_2 cont, Object value) {
        Context ctx = this.context;
        return new LocationStarter(host, ctx, cont);
    }

    @Override
    public final Object m(Object result) {
        com.bumptech.glide.c_2.v(result);
        LocationHelper locationHelper = LocationHelper.INSTANCE;
        Context context = this.context;
        WeatherFragment host = this.host;
        LocationHandler onLocationFound = new LocationHandler(host, context);
        // Kind 1 makes the opener's b() start a LocationErrorLogger rather than open the settings
        // screen.
        locationHelper.requestLocation(context, new LocationSettingsOpener(host, context, 1), onLocationFound);
        return b5.l_2.a;
    }
}
