package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.J1_2;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.IapFragment;

import async.TaskScope;
import continuation.Resumable;
import coroutine.SuspendBlock;
import delayed.DelayedTask;
import function.Action2;
import lang.UnitValue;

/**
 * Coroutine body that clears the purchase flag both in preferences and in memory, then posts a
 * task to the main thread 500 ms later.
 */
public final class IapResetContinuation extends SuspendBlock implements Action2 {
    public final IapFragment fragment;

    public IapResetContinuation(IapFragment fragment, Resumable completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TaskScope vp = (TaskScope) scope;
        // Each invoke runs a fresh continuation built from this one's fragment, so no state
        // carries over between calls.
        IapResetContinuation cont = (IapResetContinuation) create((Resumable) completion, vp);
        UnitValue b = UnitValue.INSTANCE;
        // Whatever invokeSuspend returns, invoke always reports Unit.
        cont.invokeSuspend(b);
        return b;
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        return new IapResetContinuation(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        com.bumptech.glide.c_2.v(o);
        IapFragment fragment = this.fragment;
        J1_2 prefs = AppExtensionsKt.getPreferences(fragment);
        // Without preferences only the in-memory flag is cleared and the stored value stays as it
        // was.
        if (prefs != null) {
            ((SharedPreferences) prefs.u).edit().putBoolean("pu", false).apply();
        }
        AppFlags.purchased = false;
        // Always runs on the main looper, whatever thread this body ran on.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(fragment, 6), 500L);
        return UnitValue.INSTANCE;
    }
}
