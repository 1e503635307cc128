/*
 * Runs one of two location-related actions when invoke() is called, chosen by kind. Kind 0 sends a
 * one-time analytics event and then opens the system location settings screen from the stored
 * context. Any other kind launches a LocationErrorLogger on the main dispatcher, which later refreshes the
 * host's weather UI.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LocationSettingsOpener implements Function0 {

    // Selects which action invoke() performs.
    public final int kind;
    public final ForecastFragment host;
    public final Context context;

    public LocationSettingsOpener(ForecastFragment host, Context context, int kind) {
        this.kind = kind;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FirebaseAnalytics analytics = null;
        ForecastFragment host = this.host;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // The flag limits the "ko_vi_tri" event to once until something sets it back to
                // true; the settings screen opens either way.
                if (AppFlags.logNoLocation) {
                    AppFlags.logNoLocation = false;
                    FragmentActivity activity = host.getActivity();
                    // With no activity attached, analytics stays null and the event is skipped, so a
                    // detached fragment still reaches the settings screen.
                    if (activity != null) {
                        analytics = FirebaseAnalytics.getInstance(activity);
                    }
                    if (analytics != null) {
                        analytics.logEvent("ko_vi_tri", Bundle.EMPTY);
                    }
                }
                host.getClass();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                return unit;
            }
            default: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LocationErrorLogger(host, context, null));
                return unit;
            }
        }
    }
}
