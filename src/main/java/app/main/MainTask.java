package app.main;

import X2.p_2;
import X2.s_2;
import X2.t_2;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import billing.CompletionListener;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import z2.w_2;

/**
 * One runnable for several posted jobs; taskId selects the job and values above 4 all take the
 * default branch.
 */
public final class MainTask implements Runnable {
    public final int taskId;
    public final MainActivity activity;

    public MainTask(MainActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                int value = MainActivity.companionValue;
                t4.b_2 remoteConfig = ((t4.j) C3.g_2.c().b(t4.j.class)).a();
                n5.g_2.d(remoteConfig, "getInstance()");
                activity.consentForm = remoteConfig;
                t4.g_2 settings = new t4.g_2();
                long defaultFetchInterval = u4.g_2.i;
                // The value 0 is copied into settings2, which is the object handed to the config
                // call.
                settings.a = 0L;
                t4.g_2 settings2 = new t4.g_2();
                settings2.a = settings.a;
                com.bumptech.glide.d_2.e(new q4.h_2(remoteConfig, 1, settings2), remoteConfig.b);
                t4.b_2 config = activity.consentForm;
                n5.g_2.b(config);
                u4.g_2 configImpl = config.e;
                long fetchInterval = configImpl.g.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
                HashMap headers = new HashMap(configImpl.h);
                // Every fetch from this path sends the same fetch-type header.
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                X2.j task = configImpl.e.b();
                M3.a fetchContinuation = new M3.a(configImpl, fetchInterval, headers);
                t_2 fetchTask = task.f(configImpl.c, fetchContinuation).k(K3.j.INSTANCE, new q4.j(5));
                t4.a callback = new t4.a(config);
                t_2 finalTask = fetchTask.k(config.b, callback);
                CompletionListener listener = new CompletionListener(activity, 7);
                p_2 onCompleteListener = new p_2((Executor) X2.l_2.a, (X2.e_2) listener);
                finalTask.b.g(onCompleteListener);
                // Tie the completion listener to the activity's lifecycle fragment
                WeakHashMap fragmentMap = w_2.s0_3;
                Reference reference = (WeakReference) fragmentMap.get(activity);
                w_2 lifecycleFragment;
                if (reference == null || (lifecycleFragment = (w_2) reference.get()) == null) {
                    try {
                        lifecycleFragment = (w_2) activity.n().D("SupportLifecycleFragmentImpl");
                    } catch (ClassCastException e1) {
                        // A fragment under this tag of another type is an error rather than
                        // something to replace.
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e1);
                    }
                    // A missing fragment, or one flagged by E, gets a fresh instance added under
                    // the same tag.
                    if (lifecycleFragment == null || lifecycleFragment.E) {
                        lifecycleFragment = new w_2();
                        FragmentManager fm = activity.n();
                        fm.getClass();
                        BackStackRecord transaction = new BackStackRecord(fm);
                        transaction.f(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                        // The transaction is committed now so a later lookup by tag finds this
                        // fragment.
                        transaction.d(true);
                    }
                    fragmentMap.put(activity, new WeakReference(lifecycleFragment));
                }
                s_2 stopCallback;
                // Locking the fragment keeps two callers from each creating a stop callback for
                // it.
                synchronized (lifecycleFragment) {
                    stopCallback = (s_2) lifecycleFragment.e(s_2.class, "TaskOnStopCallback");
                    if (stopCallback == null) {
                        stopCallback = new s_2(lifecycleFragment);
                    }
                    w_2 lifecycleRef = lifecycleFragment;
                }
                synchronized (stopCallback.u) {
                    // The listener is held weakly, so registering it here keeps neither it nor the
                    // activity alive.
                    stopCallback.u.add(new WeakReference(onCompleteListener));
                }
                finalTask.q();
                return;
            }
            case 1: {
                int value = MainActivity.companionValue;
                TextView viewShowOpenApp = activity.getBinding().viewShowOpenApp;
                n5.g_2.d(viewShowOpenApp, "viewShowOpenApp");
                ViewExtensions.hide(viewShowOpenApp);
                return;
            }
            case 2: {
                int value = MainActivity.companionValue;
                MainActivity activity;
                // The loader is not stored; its only reference is the one passed to
                // LifecycleAdapter in its constructor.
                new AdLoader(activity = this.activity, activity.t, new MainActionSupplier(activity, 0), new MainActionSupplier(activity, 1), new DismissClickListener(0));
                return;
            }
            case 3: {
                int value = MainActivity.companionValue;

                activity.showInterstitialAd();
                // The resume layout is hidden 110 ms after the interstitial is requested.
                new Handler(Looper.getMainLooper()).postDelayed(new MainTask(activity, 4), 110);
                return;
            }
            case 4: {
                int value = MainActivity.companionValue;
                RelativeLayout layoutResume = activity.getBinding().layoutResume;
                n5.g_2.d(layoutResume, "layoutResume");
                ViewExtensions.hide(layoutResume);
                return;
            }
            default: {
                int value = MainActivity.companionValue;

                activity.getClass();

                // The flag is cleared before loading so nothing treats the previous ad as ready
                // while a new one loads.
                AppFlags.interstitialReady = false;

                if (AppFlags.useAlternateAdUnit) {
                    // The token is replaced only when the flag is set; otherwise the existing
                    // token is used.
                    activity.token = "irsybEv";
                }

                P0.k_2 billingManager = new P0.k_2(16);
                W1.g_2 loadCallback = new W1.g_2(billingManager);

                j2.a.load(activity, activity.token, loadCallback, new InterstitialLoadCallback(activity));
            }
        }
    }
}
