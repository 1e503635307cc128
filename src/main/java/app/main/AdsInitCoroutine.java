/*
 * Runs ad SDK initialization from a coroutine, then posts MainTask 5 to the UI thread, which
 * starts an interstitial load. invokeSuspend holds the manager's lock while it checks two flags.
 * If c is already set, it only queues the listener in b. If d is set, it reads a status from f.
 * Otherwise it sets c, queues the listener and runs the setup block. Every branch that does not
 * throw leaves the labelled block at the same final step, so the interstitial post follows each
 * successful run.
 */
package app.main;

import W1.y_2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbpk;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;

import e2.U0_2;
import e2.V0_2;
import e2.W0_2;
import e2.t_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Each call to invoke runs a fresh instance built by create, so no state carries between runs.
 */
public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public AdsInitCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance bound to the given continuation, and invokeSuspend then
        // runs on that instance with Unit as the resumed value.
        return ((AdsInitCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AdsInitCoroutine(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any initialization work
        // starts.
        ResultKt.throwOnFailure(obj);
        Context context = activity;
        R.h_2 initListener = new R.h_2();
        W0_2 manager = W0_2.d();
        // The reads of c and d and the write of c all happen under this one lock. Only the run
        // that sets c goes on to the setup, so two concurrent runs cannot both reach it.
        Object lock = manager.a_2;
        outer: {
            synchronized (lock) {
                if (manager.c) {
                    manager.b.add(initListener);
                    // Leaves the outer block without touching f and goes straight to posting
                    // MainTask 5.
                    break outer;
                }
                boolean initialized = manager.d;
                boolean statusAvailable = true;
                if (initialized) {
                    synchronized (manager.e) {
                        // statusAvailable is always true, so the check fails, with this message,
                        // exactly when f is null.
                        Preconditions.k("MobileAds.initialize() must be called prior to getting initialization status.", manager.f == null ? false : statusAvailable);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            W0_2.a(manager.f.zzg());
                        } catch (RemoteException e) {
                            // A remote failure is only logged, and control still reaches the UI
                            // post.
                            i2.i.d("Unable to get Initialization status.");
                        }
                    }
                    break outer;
                }
                manager.c = true;
                manager.b.add(initListener);
            }
            // Checked after the lock is released, so a null context throws with c already set and
            // the listener already queued.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (manager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    manager.c(context);
                    manager.f.zzs(new V0_2(manager));
                    manager.f.zzo(new zzbpk());
                    manager.g.getClass();
                    manager.g.getClass();
                } catch (RemoteException e) {
                    // A remote failure during setup is logged, and the rest of the block,
                    // including the thread choice below, still runs.
                    i2.i.h("MobileAdsSettingManager initialization failed", e);
                }
                zzbdc.zza(context);
                inner: {
                    // There are three paths. If zzbfa.zza and the zzlt setting are both true,
                    // manager work goes to executor a. If zzbfa.zzb and zzlt are true, it goes to
                    // executor b. Otherwise manager.b() runs synchronously on the coroutine's own
                    // thread.
                    if (((Boolean) zzbfa.zza.zze()).booleanValue() && ((Boolean) t_2.d.c.zzb(zzbdc.zzlt)).booleanValue()) {
                        i2.i.b("Initializing on bg thread");
                        i2.b_2.a.execute(new U0_2(manager, 0));
                        break inner;
                    }
                    if (((Boolean) zzbfa.zzb.zze()).booleanValue() && ((Boolean) t_2.d.c.zzb(zzbdc.zzlt)).booleanValue()) {
                        i2.b_2.b.execute(new U0_2(manager, 1));
                    } else {
                        i2.i.b("Initializing on calling thread");
                        manager.b();
                    }
                }
                y_2.a(context);
                context.getApplicationContext();
                y_2.a(context);
                context.getApplicationContext();
                y_2.a(context);
                context.getApplicationContext();
            }
        }
        activity.runOnUiThread(new MainTask(activity, 5));
        return Unit.INSTANCE;
    }
}
