/*
 * Routes lifecycle events to one of five kinds of target, chosen by the integer kind given at
 * construction. Kind 0 toggles a SavedStateRegistry's saving flag, and kind 1 shows or loads an
 * app-open ad for an AdLoader. Kind 2 dismisses an AlertDialog on stop, kind 3 pushes the host
 * state into a NavController's back stack, and any other value completes FragmentNavigator
 * transitions when a fragment is destroyed. The target is cast on every event, so a target that
 * does not match its kind throws ClassCastException.
 */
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
import standin.navigation.FragmentNavigator
import standin.navigation.NavBackStackEntry
import standin.navigation.NavController
import standin.navigation.Navigator
import standin.savedstate.SavedStateRegistry

/**
 * Lifecycle observer shared by several owners; [kind] selects which kind of [target] it serves.
 */
public class LifecycleAdapter(@JvmField public val target: Any?, @JvmField public val kind: Int) : LifecycleEventObserver {

    /**
     * Runs for each event of any owner this observer is added to; every branch reads and writes
     * fields on the target itself, so state carries over between events.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val tracker = target as SavedStateRegistry
                // isAllowingSavingState is true between ON_START and ON_STOP; every other event leaves it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.isAllowingSavingState = false
                }
            }
            1 -> {
                val manager = target as AdLoader
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        Log.e("TAG", "AppOpenManager: ON_START")
                        val hasAd = manager.appOpenAd != null
                        val activity = manager.activity
                        // Showing needs a loaded ad, the skip flag cleared and remote permission;
                        // otherwise a load is tried only when no ad is held, none is loaded or
                        // loading, and ads are allowed.
                        if (hasAd && !AppFlags.skipAppOpenAd && getRemoteManagerForActivity(activity).canShowAds()) {
                            // An ad is already loaded: show it right away.
                            val callback = FullScreenCallback(manager, 0)
                            manager.appOpenAd?.setFullScreenContentCallback(callback)
                            manager.appOpenAd?.show(activity)
                        } else if (!manager.adLoaded && manager.appOpenAd == null && !manager.loading && getRemoteManagerForActivity(activity).canShowAds()) {
                            // The load callback is stored on the manager, and that same instance
                            // is cast and handed to AppOpenAd.load below.
                            manager.callback = OpenAdLoadCallback(manager)
                            val request = AdRequest.Builder().build()
                            // At most three load attempts.
                            if (manager.retryCount < 3) {
                                // loading is set before the request, so another ON_START during
                                // the load fails the !manager.loading check and starts no second
                                // request.
                                manager.loading = true
                                if (AppFlags.testMode) {
                                    AppOpenAd.load(activity, "irsybEv", request, manager.callback as AppOpenAd.AppOpenAdLoadCallback)
                                } else {
                                    AppOpenAd.load(activity, "irsybEv", request, manager.callback as AppOpenAd.AppOpenAdLoadCallback)
                                }
                            }
                            // retryCount rises on every eligible ON_START, including those past
                            // the limit; after three counted attempts it is 3 and no further load
                            // is requested.
                            manager.retryCount++
                        }
                    }
                    // Dropping the ad reference on destroy means the next ON_START cannot take the
                    // show path.
                    Lifecycle.Event.ON_DESTROY -> manager.appOpenAd = null
                    else -> {}
                }
            }
            2 -> {
                // Only ON_STOP dismisses the dialog; every other event does nothing here.
                if (event == Lifecycle.Event.ON_STOP) {
                    (target as AlertDialog).dismiss()
                }
            }
            3 -> {
                val controller = target as NavController
                // targetState maps each event to the state it leads to, for example ON_START to
                // STARTED and ON_STOP to CREATED; the controller records it on every event, even
                // with no graph.
                controller.hostLifecycleState = event.targetState
                // Entries are updated only while _graph is set.
                if (controller._graph != null) {
                    for (entry in controller.backQueue) {
                        entry.hostLifecycleState = event.targetState
                        // Each entry receives the new host state before updateState, so it
                        // recomputes from the current value.
                        entry.updateState()
                    }
                }
            }
            else -> {
                val navigator: Navigator = target as FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // source is cast to Fragment, so this branch expects the observer to be
                    // registered on a fragment's lifecycle.
                    val fragment = source as Fragment
                    // Last entry in transition whose id matches the destroyed fragment's tag.
                    var entry: NavBackStackEntry? = null
                    // The whole list is scanned and later matches overwrite earlier ones, so if
                    // two entries share the tag, the later one is completed.
                    for (element in navigator.state.transitionsInProgress.value as Iterable<*>) {
                        if ((element as NavBackStackEntry).id == fragment.tag) {
                            entry = element
                        }
                    }
                    if (entry != null) {
                        if (FragmentNavigator.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + source + " lifecycle reaching DESTROYED")
                        }
                        // Only a destroyed fragment whose tag matches an in-progress entry
                        // completes a transition; other events and unmatched fragments are
                        // ignored.
                        navigator.state.markTransitionComplete(entry)
                    }
                }
            }
        }
    }

}
