package observers

import android.app.AlertDialog
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.main.AdLoader
import app.main.FullScreenCallback
import app.main.OpenAdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.getRemoteManagerForActivity
import n0.N_2
import n0.g_2
import n0.y_2
import p0.j

/**
 * Lifecycle observer shared by several owners; [kind] selects which kind of [target] it serves.
 */
public class LifecycleAdapter(@JvmField public val target: Any?, @JvmField public val kind: Int) : LifecycleEventObserver {

    /**
     * Each kind casts target to its own type, so a kind paired with the wrong target throws
     * ClassCastException on the first event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val tracker = target as StartStopTracker
                // isStarted is true between ON_START and ON_STOP; every other event leaves it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.isStarted = false
                }
            }
            1 -> {
                val manager = target as AdLoader
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        Log.e("TAG", "AppOpenManager: ON_START")
                        val hasAd = manager.interstitialAd != null
                        val activity = manager.activity
                        // Shows only when an ad is ready, no interstitial is loading, and the
                        // remote manager allows ads.
                        if (hasAd && !AppFlags.INTER_AD_IS_LOADING && getRemoteManagerForActivity(activity).canShowAds()) {
                            // An ad is already loaded: show it right away.
                            val callback = FullScreenCallback(manager, 0)
                            manager.interstitialAd?.setFullScreenContentCallback(callback)
                            manager.interstitialAd?.show(activity)
                        } else if (!manager.adLoaded && manager.interstitialAd == null && !manager.isLoading && getRemoteManagerForActivity(activity).canShowAds()) {
                            // Reached only when nothing is loaded or loading, so no two loads
                            // overlap.
                            manager.callback = OpenAdLoadCallback(manager)
                            val request = AdRequest.Builder().build()
                            // At most three load attempts.
                            if (manager.loadAttempts < 3) {
                                manager.isLoading = true
                                if (AppFlags.ENABLE_TEST_ADS) {
                                    AppOpenAd.load(activity, "irsybEv", request, manager.callback as AppOpenAd.AppOpenAdLoadCallback)
                                } else {
                                    AppOpenAd.load(activity, "irsybEv", request, manager.callback as AppOpenAd.AppOpenAdLoadCallback)
                                }
                            }
                            // Counts every pass through this branch, even past the cap, so after
                            // three no further load starts.
                            manager.loadAttempts++
                        }
                    }
                    // Drops the ad so it is not kept past the owner's destruction.
                    Lifecycle.Event.ON_DESTROY -> manager.interstitialAd = null
                    else -> {}
                }
            }
            2 -> {
                // Dismissed on ON_STOP so the dialog does not outlive the visible owner.
                if (event == Lifecycle.Event.ON_STOP) {
                    (target as AlertDialog).dismiss()
                }
            }
            3 -> {
                val controller = target as y_2
                // targetState is the state after the event, e.g. ON_STOP gives CREATED.
                controller.q = event.targetState
                // Entries are updated only while c is set.
                if (controller.c != null) {
                    for (entry in controller.g as Iterable<g_2>) {
                        entry.w = event.targetState
                        entry.g()
                    }
                }
            }
            else -> {
                // Any kind outside 0–3 lands here.
                val navigator: N_2 = target as j
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Here the owner must be a Fragment, or the cast throws.
                    val fragment = source as Fragment
                    // Last entry in transition whose id matches the destroyed fragment's tag.
                    var entry: g_2? = null
                    // No early exit: later matches overwrite earlier ones, so the last match wins.
                    for (element in (navigator.b().f.u as z5.j as z5.q_2).f() as Iterable<*>) {
                        if ((element as g_2).y == fragment.tag) {
                            entry = element
                        }
                    }
                    // With no matching entry, no transition is marked complete.
                    if (entry != null) {
                        if (j.n()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " lifecycle reaching DESTROYED")
                        }
                        navigator.b().b(entry)
                    }
                }
            }
        }
    }

}
