/*
 * Runs one of two location-related actions when b() is called, chosen by kind. Kind 0 sends a
 * one-time analytics event and then opens the system location settings screen from the stored
 * context. Any other kind starts a LocationErrorLogger through w5.w_2.l, which later refreshes the
 * host's weather UI.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

public final class LocationSettingsOpener implements m5.a {

    // Selects which action b() performs.
    public final int kind;
    public final WeatherFragment host;
    public final Context context;

    public LocationSettingsOpener(WeatherFragment host_, Context ctx, int kind_) {
        this.kind = kind_;
        this.host = host_;
        this.context = ctx;
    }

    @Override
    public final Object b() {
        b5.l_2 unit = b5.l_2.a;
        FirebaseAnalytics inst = null;
        WeatherFragment host = this.host;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // The flag limits the "ko_vi_tri" event to once until something sets it back to
                // true; the settings screen opens either way.
                if (AppFlags.isVisibilityVisible) {
                    AppFlags.isVisibilityVisible = false;
                    h.h_2 activity = host.l();
                    // With no activity attached, inst stays null and the event is skipped, so a
                    // detached fragment still reaches the settings screen.
                    if (activity != null) {
                        inst = FirebaseAnalytics.getInstance(activity);
                    }
                    if (inst != null) {
                        inst.a(Bundle.EMPTY, "ko_vi_tri");
                    }
                }
                host.getClass();
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(intent);
                return unit;
            }
            default: {
                D5.d_2 dispatcher = w5.D_2.a;
                w5.w_2.l(w5.w_2.b(B5.o_2.a), null,
                        new LocationErrorLogger(host, context, null), 3);
                return unit;
            }
        }
    }
}
