/*
 * Coroutine body that clears the premium state for an IapFragment. When run, it writes false under
 * the "pu" key of the preferences reached through the fragment and sets AppFlags.isPremium to
 * false. It then posts a DelayedTask carrying the fragment to the main thread, to run 500 ms
 * later. invoke builds a fresh instance through create with the same fragment and runs
 * invokeSuspend on it directly.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.delayed.DelayedTask;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class IapResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapFragment fragment;

    public IapResetContinuation(IapFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope vp = (CoroutineScope) scope;
        IapResetContinuation cont = (IapResetContinuation) create(vp, (Continuation) completion);
        Unit b = Unit.INSTANCE;
        // invokeSuspend here has no suspension point, so the body runs to the end before invoke
        // returns Unit.
        cont.invokeSuspend(b);
        return b;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IapResetContinuation(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the value passed in carries a failure result, so the reset never runs after
        // a failed step.
        ResultKt.throwOnFailure(o);
        IapFragment fragment = this.fragment;
        AppPreferences prefs = AppExtensionsKt.wrapFragmentContext(fragment);
        // When no preferences object comes back, only the in-memory flag below is cleared.
        if (prefs != null) {
            ((SharedPreferences) prefs.u).edit().putBoolean("pu", false).apply();
        }
        AppFlags.isPremium = false;
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(fragment, 6), 500L);
        return Unit.INSTANCE;
    }
}
