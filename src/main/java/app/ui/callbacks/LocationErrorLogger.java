/*
 * m() refreshes the host's weather UI through updateWeatherUi. Then, only while
 * AppFlags.isUvVisible is set, it may navigate the host away from one destination and sends one of
 * two analytics events depending on whether location is enabled. g() builds a fresh instance
 * through i(), carrying the same host and context, and runs m() on that copy.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

public final class LocationErrorLogger extends g5.g_2 implements m5.p_2 {

    public final WeatherFragment host;
    public final Context context;

    public LocationErrorLogger(WeatherFragment host_, Context ctx, e5.d_2 cont) {
        super(2, cont);
        this.host = host_;
        this.context = ctx;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        w5.v_2 cs = (w5.v_2) p1;
        LocationErrorLogger cont = (LocationErrorLogger) i((e5.d_2) p2, cs);
        b5.l_2 unit = b5.l_2.a;
        cont.m(unit);
        return unit;
    }

    @Override
    public final e5.d_2 i(e5.d_2 cont, Object value) {
        return new LocationErrorLogger(host, context, cont);
    }

    @Override
    public final Object m(Object result) {
        Context context = this.context;
        com.bumptech.glide.c_2.v(result);
        WeatherFragment host = this.host;
        host.updateWeatherUi();
        if (AppFlags.isUvVisible) {
            try {
                n0.u_2 navD = O5.d_2.i(host).f();
                n5.g_2.b(navD);
                // Navigation happens only when the current destination id is 2131296666 and
                // "goToSearch" is still true (it defaults to true). The preference is written
                // false before navigating, so the jump is not repeated while it stays false.
                if (navD.A == 2131296666
                        && ((SharedPreferences) AppExtensionsKt.wrapContext(context).u)
                        .getBoolean("goToSearch", true)) {
                    ((SharedPreferences) AppExtensionsKt.wrapContext(context).u).edit()
                            .putBoolean("goToSearch", false).apply();
                    O5.d_2.i(host).j(2131296324);
                }
            } catch (Exception ignored) {
            }
            // The flag is cleared after the first pass, so the events below are sent once until it
            // is set again.
            AppFlags.isUvVisible = false;
            boolean locationEnabled = host.isLocationEnabled(context);
            FirebaseAnalytics firebaseAnalytics = null;
            // "loi_vi_tri_new" is sent when location is enabled and "loi_vi_tri_new2" when it is
            // off; either is skipped if no activity is attached.
            if (locationEnabled) {
                h.h_2 activity = host.l();
                if (activity != null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                }
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a(Bundle.EMPTY, "loi_vi_tri_new");
                }
            } else {
                h.h_2 activity = host.l();
                if (activity != null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                }
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a(Bundle.EMPTY, "loi_vi_tri_new2");
                }
            }
        }
        return b5.l_2.a;
    }
}
