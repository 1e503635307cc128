/*
 * Runs one of twenty posted jobs picked by the integer kind, casting target and payload to the
 * types that job expects, so whoever builds the runnable must pair each kind with matching objects
 * or run throws ClassCastException. Some jobs hand results to deferred holders, queues, completion
 * sources and callbacks, some run a runnable or callable, and some finish or reschedule transport
 * jobs. Most screen jobs call showInterstitialAd on the host MainActivity and then post a
 * follow-up action to the main looper after 110 ms. Any kind outside 0 to 19 falls to the last
 * branch, which logs an assignment event once per new choice id. The runnable keeps no state of
 * its own; shared state lives in the targets, in the store's values map and in AppFlags.
 */
package app.work

import standin.firebase.AnalyticsLogger
import standin.firebase.AnalyticsProvider
import standin.datatransport.ClientContext
import standin.datatransport.Priority
import standin.firebase.DeferredProvider
import standin.firebase.PendingQueue
import standin.firebase.CompletionSource
import standin.firebase.ThreadConfig
import standin.datatransport.JobRequest
import standin.datatransport.JobRuntime
import standin.datatransport.PreferenceWriter
import standin.datatransport.TransportScheduler
import standin.firebase.Callback
import app.delayed.DelayedTask
import standin.datatransport.DataSink
import app.ui.callbacks.ForecastFragment
import app.ui.callbacks.InvokeTask
import app.ui.callbacks.StartAction
import standin.datatransport.JobInfoSchedulerService
import com.velmelix.weather.iweather.weatheriphone.MainActivity
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.ViewCalls as ViewExtensions
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment
import com.velmelix.weather.iweather.weatheriphone.ui.MapFragment
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment
import com.velmelix.weather.iweather.weatheriphone.ui.StartFragment
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment
import standin.datatransport.TargetPair
import androidx.activity.ComponentActivity
import standin.work.SerialExecutor
import standin.firebase.ResultCallback
import standin.firebase.ValueResult
import androidx.activity.OnBackPressedDispatcher
import standin.activity.BackInvokerObserver
import androidx.core.content.res.ResourcesCompat
import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import standin.firebase.Store
import standin.firebase.Supplier
import standin.firebase.TaskHolder
import standin.firebase.Session
import standin.firebase.Payload

/**
 * Runnable that performs one of several posted tasks, chosen by [kind],
 * on [target] with [payload].
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?,
) : Runnable {

    override fun run() {
        // Each call takes exactly one branch, and any kind not matched below, negative ones
        // included, goes to the else branch.
        when (kind) {
            0 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface) // Call the callback with the loaded typeface
            }
            // Kind 1 delivers a value to a deferred provider once: a provider whose state is no
            // longer UNSET makes this throw. The listener is taken and cleared under the
            // provider's lock but called after the lock is released, so its code does not run
            // while holding that monitor.
            1 -> {
                val def = target as DeferredProvider<Any?>
                val resolved = payload as ValueResult<Any?>
                val listener: ResultCallback<in Any?>?
                if (def.state !== DeferredProvider.UNSET) { // Check if already set
                    throw IllegalStateException("provide() can be called only once.") // Throw error if already set
                }
                synchronized(def) { // Synchronize to prevent concurrent access
                    listener = def.callback // Get the pending listener
                    def.callback = null // Clear the callback
                    def.state = resolved // Set the result
                }
                // With no listener registered yet, the value is only kept in state for later
                // readers.
                listener?.accept(resolved) // Notify the listener, if one registered
            }
            // Kind 2 parks the whole result in pending while the queue's delivered list is still
            // null; once that list exists, the unwrapped value from get() is appended instead. The
            // null check and the add run under the queue's lock, so they cannot interleave with
            // other code locking the same queue.
            2 -> {
                val queue = target as PendingQueue<Any?>
                val delivered = payload as ValueResult<Any?>
                synchronized(queue) { 
                    val children = queue.delivered
                    if (children == null) queue.pending.add(delivered)
                    else children.add(delivered.get())
                }
            }
            // Kind 3 sets the current thread's priority and, if present, its StrictMode policy
            // before running the payload, so the runnable runs under them; neither is restored
            // afterwards.
            3 -> {
                val config = target as ThreadConfig
                Process.setThreadPriority(config.priority) // Set the thread priority
                val policy = config.policy
                if (policy != null) { // Apply the thread policy if provided
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run() // Execute the runnable
            }
            // Kind 4 completes the source with the callable's value, or fails it with any
            // Exception the call throws.
            4 -> {
                val callable = target as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val source = (payload as TaskHolder).task as CompletionSource<Any?>
                try {
                    val value = callable.call() // Execute the callable
                    source.complete(value) // Complete with result
                } catch (e: Exception) {
                    source.fail(e) // Fail with exception
                }
            }
            5 -> {
                val writer = target as PreferenceWriter
                val text = payload as String
                writer.write(text, false) // Write the preference data
            }
            // Kind 6 finishes the job described by the payload's JobParameters, passing false as
            // the second argument.
            6 -> {
                val service = target as JobInfoSchedulerService
                JobInfoSchedulerService.t // Static read, value unused
                service.jobFinished(payload as JobParameters, false) // Finish the job service
            }
            // Kind 7 takes both the sink and the key from the pair; the payload list may be null
            // and is passed on as it is.
            7 -> {
                val pair = target as TargetPair
                val hits = payload as List<*>?
                (pair.sink as DataSink).persist(pair.key as String, hits) // Pass the list to the sink
            }
            // Kind 8 reschedules the context's request raised to Priority.HIGHEST, passing 1 as
            // the second argument. Any Exception is swallowed so the countDown below is always
            // reached, and a thread waiting on the latch is released whether scheduling worked or
            // not.
            8 -> {
                val scheduler = target as TransportScheduler
                try {
                    val clientContext: ClientContext = scheduler.context
                    val request = (clientContext.request as JobRequest).withPriority(Priority.HIGHEST)
                    JobRuntime.getInstance().scheduler.schedule(request, 1) // Schedule high priority job
                } catch (e: Exception) {
                }
                (payload as CountDownLatch).countDown() // Release the latch
            }
            // Kinds 9, 10, 11, 13, 14 and 16 share one shape: call showInterstitialAd on the host,
            // then wrap the payload function in InvokeTask with an index that differs per screen,
            // 0 to 5 in the order these branches appear. The host must be a MainActivity or the
            // cast throws.
            9 -> {
                val fragment = target as ExitFragment
                val accessor = fragment.hostActivity() as MainActivity
                accessor.showInterstitialAd()
                // A Handler on the main looper runs the task on the UI thread even when run is
                // called on another thread, 110 ms after the ad call returns.
                Handler(Looper.getMainLooper()).postDelayed(InvokeTask(payload as Function0<*>, 0), 110L) // Schedule the action
            }
            10 -> {
                val fragment = target as ForecastFragment
                val accessor = fragment.hostActivity() as MainActivity
                accessor.showInterstitialAd()
                Handler(Looper.getMainLooper()).postDelayed(InvokeTask(payload as Function0<*>, 1), 110L) // Schedule the action
            }
            11 -> {
                val fragment = target as MainFragment
                val host = fragment.hostActivity() as MainActivity
                host.showInterstitialAd()
                Handler(Looper.getMainLooper()).postDelayed(InvokeTask(payload as Function0<*>, 2), 110L) // Schedule the action
            }
            // Kind 12 redraws the tab indicator row: all six tabs dimmed to 0.4, visibility set
            // from the payload list's size, then the selected tab raised to 1.0. Example: a list
            // of 4 with selectedIndex 2 shows tabs one to four, hides five and six, and leaves
            // only tabThree at full alpha.
            12 -> {
                val fragment = target as MainFragment
                fragment.binding
                fragment.binding.tabOne.setAlpha(0.4f) // Dim all tab buttons
                fragment.binding.tabTwo.setAlpha(0.4f)
                fragment.binding.tabThree.setAlpha(0.4f)
                fragment.binding.tabFour.setAlpha(0.4f)
                fragment.binding.tabFive.setAlpha(0.4f)
                fragment.binding.tabSix.setAlpha(0.4f)
                val list = payload as ArrayList<Any?>
                // Sizes other than 2 to 6 match no block, so tabs two to six keep their previous
                // visibility; tabOne's visibility is never changed here.
                if (list.size == 2) {
                    ViewExtensions.show(fragment.binding.tabTwo) // Show 2 tabs
                    ViewExtensions.hide(fragment.binding.tabThree)
                    ViewExtensions.hide(fragment.binding.tabFour)
                    ViewExtensions.hide(fragment.binding.tabFive)
                    ViewExtensions.hide(fragment.binding.tabSix)
                }
                if (list.size == 3) {
                    ViewExtensions.show(fragment.binding.tabTwo) // Show 3 tabs
                    ViewExtensions.show(fragment.binding.tabThree)
                    ViewExtensions.hide(fragment.binding.tabFour)
                    ViewExtensions.hide(fragment.binding.tabFive)
                    ViewExtensions.hide(fragment.binding.tabSix)
                }
                if (list.size == 4) {
                    ViewExtensions.show(fragment.binding.tabTwo) // Show 4 tabs
                    ViewExtensions.show(fragment.binding.tabThree)
                    ViewExtensions.show(fragment.binding.tabFour)
                    ViewExtensions.hide(fragment.binding.tabFive)
                    ViewExtensions.hide(fragment.binding.tabSix)
                }
                if (list.size == 5) {
                    ViewExtensions.show(fragment.binding.tabTwo) // Show 5 tabs
                    ViewExtensions.show(fragment.binding.tabThree)
                    ViewExtensions.show(fragment.binding.tabFour)
                    ViewExtensions.show(fragment.binding.tabFive)
                    ViewExtensions.hide(fragment.binding.tabSix)
                }
                if (list.size == 6) {
                    ViewExtensions.show(fragment.binding.tabTwo) // Show 6 tabs
                    ViewExtensions.show(fragment.binding.tabThree)
                    ViewExtensions.show(fragment.binding.tabFour)
                    ViewExtensions.show(fragment.binding.tabFive)
                    ViewExtensions.show(fragment.binding.tabSix)
                }
                AppFlags.selectedTab = AppFlags.selectedIndex // the dot follows the page the pager shows
                // A selectedTab outside 0 to 5 leaves every tab at 0.4 alpha.
                if (AppFlags.selectedTab == 0) {
                    fragment.binding.tabOne.setAlpha(1.0f) // Highlight the selected tab
                }
                if (AppFlags.selectedTab == 1) {
                    fragment.binding.tabTwo.setAlpha(1.0f)
                }
                if (AppFlags.selectedTab == 2) {
                    fragment.binding.tabThree.setAlpha(1.0f)
                }
                if (AppFlags.selectedTab == 3) {
                    fragment.binding.tabFour.setAlpha(1.0f)
                }
                if (AppFlags.selectedTab == 4) {
                    fragment.binding.tabFive.setAlpha(1.0f)
                }
                if (AppFlags.selectedTab == 5) {
                    fragment.binding.tabSix.setAlpha(1.0f)
                }
            }
            13 -> {
                val fragment = target as MapFragment
                val accessor = fragment.hostActivity() as MainActivity
                accessor.showInterstitialAd()
                Handler(Looper.getMainLooper()).postDelayed(InvokeTask(payload as Function0<*>, 3), 110L) // Schedule the action
            }
            14 -> {
                val fragment = target as SettingFragment
                val accessor = fragment.hostActivity() as MainActivity
                accessor.showInterstitialAd()
                Handler(Looper.getMainLooper()).postDelayed(InvokeTask(payload as Function0<*>, 4), 110L) // Schedule the action
            }
            // Kind 15 differs from the other screen kinds: its payload is a StartAction, wrapped
            // in DelayedTask with 8 rather than in InvokeTask.
            15 -> {
                val fragment = target as StartFragment
                val host = fragment.hostActivity() as MainActivity
                host.showInterstitialAd()
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(payload as StartAction, 8), 110L) // Schedule the action
            }
            16 -> {
                val fragment = target as WidgetFragment
                val host = fragment.hostActivity() as MainActivity
                host.showInterstitialAd()
                Handler(Looper.getMainLooper()).postDelayed(InvokeTask(payload as Function0<*>, 5), 110L) // Schedule the action
            }
            // Kind 17 adds a new observer each time it runs, so running it twice on one activity
            // registers two observers.
            17 -> {
                val host = target as ComponentActivity
                val owner = payload as OnBackPressedDispatcher
                ComponentActivity::class.java // Class literal read, value unused
                host.lifecycle.addObserver(BackInvokerObserver(owner, host)) // Register the observer built from owner and host
            }
            // The finally makes scheduleNext run even when the action throws, so the executor
            // moves on to its next task while the exception still leaves run.
            18 -> {
                val guard = target as SerialExecutor
                val action = payload as Runnable
                try {
                    action.run()
                } finally {
                    guard.scheduleNext() // Clean up after execution
                }
            }
            // Kind 19 sends a value to the callback's onSuccess, but an Exception goes to the
            // callback's owner through fail, not to the callback itself.
            19 -> {
                val outcome = payload as Callback
                val task = target as Supplier<*>
                try {
                    val value = task.get() // Compute the value
                    outcome.onSuccess(value) // Forward success
                } catch (e: Exception) {
                    outcome.owner.fail(e) // Forward failure
                }
            }
            else -> {
                // Default branch: the provider is read from the store's slot, and a null provider
                // skips all logging.
                val session = target as Session
                val container = payload as Payload
                val store: Store = session.store
                @Suppress("UNCHECKED_CAST")
                val ready = (store.providerSlot as ValueResult<AnalyticsProvider>).get()
                // Both config and fallback must hold at least one entry before anything is read
                // from them.
                if (ready != null && container.config.length() >= 1 && container.fallback.length() >= 1) {
                    val pers = container.config.optJSONObject("hide_vn")
                    if (pers != null) {
                        val personalizationId = pers.optString("choiceId")
                        // A missing choiceId comes back from optString as an empty string, and
                        // then nothing is logged.
                        if (!personalizationId.isEmpty()) {
                            val values = store.values
                            // Checking and storing the id under the values lock means two runs
                            // with the same id log only once, and the return leaves run entirely.
                            // Only the last id is kept: ids a, a logs once, but a, b, a logs three
                            // times.
                            synchronized(values) {
                                if (personalizationId == values["hide_vn"]) return // Skip a choice that was already logged
                                values["hide_vn"] = personalizationId
                            }
                            val params = Bundle()
                            params.putString("arm_key", "hide_vn")
                            params.putString("arm_value", container.fallback.optString("hide_vn"))
                            params.putString("personalization_id", pers.optString("personalizationId"))
                            // armIndex falls back to -1 when absent.
                            params.putInt("arm_index", pers.optInt("armIndex", -1))
                            params.putString("group", pers.optString("group"))
                            (ready as AnalyticsLogger).logEvent("fp", "personalization_assignment", params)
                            val assignment = Bundle()
                            assignment.putString("_fpid", personalizationId)
                            ready.logEvent("fp", "_fpc", assignment)
                        }
                    }
                }
            }
        }
    }
}
