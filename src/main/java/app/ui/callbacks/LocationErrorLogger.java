/*
 * invokeSuspend() refreshes the host's weather UI through updateWeatherUi. Then, only while
 * AppFlags.logLocationError is set, it may navigate the host away from one destination and sends
 * one of two analytics events depending on whether location is enabled. invoke() builds a fresh
 * instance through create(), carrying the same host and context, and runs invokeSuspend() on that
 * copy.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocationErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ForecastFragment host;
    public final Context context;

    public LocationErrorLogger(ForecastFragment host, Context context, Continuation cont) {
        super(2, cont);
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope cs = (CoroutineScope) p1;
        LocationErrorLogger cont = (LocationErrorLogger) create(cs, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new LocationErrorLogger(host, context, cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;
        ResultKt.throwOnFailure(result);
        ForecastFragment host = this.host;
        host.updateWeatherUi();
        if (AppFlags.logLocationError) {
            try {
                NavDestination navD = NavHostFragment.findNavController(host).getCurrentDestination();
                Intrinsics.checkNotNull(navD);
                // Navigation happens only when the current destination id is R.id.mainFragment and
                // "goToSearch" is still true (it defaults to true). The preference is written
                // false before navigating, so the jump is not repeated while it stays false.
                if (navD.getId() == R.id.mainFragment
                        && AppExtensionsKt.wrapAppContext(context).u
                        .getBoolean("goToSearch", true)) {
                    AppExtensionsKt.wrapAppContext(context).u.edit()
                            .putBoolean("goToSearch", false).apply();
                    NavHostFragment.findNavController(host).navigate(R.id.action_mainFragment_to_locationFragment);
                }
            } catch (Exception ignored) {
            }
            // The flag is cleared after the first pass, so the events below are sent once until it
            // is set again.
            AppFlags.logLocationError = false;
            boolean locationEnabled = host.isLocationEnabled(context);
            FirebaseAnalytics firebaseAnalytics = null;
            // "loi_vi_tri_new" is sent when location is enabled and "loi_vi_tri_new2" when it is
            // off; either is skipped if no activity is attached.
            if (locationEnabled) {
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                }
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("loi_vi_tri_new", Bundle.EMPTY);
                }
            } else {
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                }
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("loi_vi_tri_new2", Bundle.EMPTY);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
