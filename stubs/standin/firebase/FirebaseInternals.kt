/*
 * Stands in for Firebase internals (not reachable here) whose library code R8 merged into
 * app/work/DispatchRunnable's kinds 1-4, 19 and its default kind:
 * - firebase-components: OptionalProvider's state and pending handler (DeferredProvider), the
 *   Provider of a value (ValueResult), DeferredHandler (ResultCallback) and LazySet (PendingQueue);
 * - firebase-common: CustomThreadFactory's priority and StrictMode policy (ThreadConfig);
 * - the Tasks.call runnable's completion source and its holder (CompletionSource, TaskHolder), a
 *   value supplier and its callback with the owner that takes failures (Supplier, Callback);
 * - firebase-config personalization: the session and its store, the config payload, and the
 *   analytics connector (AnalyticsProvider, AnalyticsLogger.logEvent).
 */
package standin.firebase

import android.os.Bundle
import android.os.StrictMode
import org.json.JSONObject

interface ValueResult<out T> {

    fun get(): T
}

interface ResultCallback<T> {

    fun accept(result: ValueResult<T>)
}

class DeferredProvider<T> {

    @JvmField
    var state: Any? = UNSET

    @JvmField
    var callback: ResultCallback<in T>? = null

    companion object {
        @JvmField
        val UNSET: Any = Any()
    }
}

class PendingQueue<T> {

    @JvmField
    var delivered: MutableSet<T>? = null

    @JvmField
    val pending: MutableSet<ValueResult<T>> = HashSet()
}

class ThreadConfig(@JvmField val priority: Int, @JvmField val policy: StrictMode.ThreadPolicy?)

interface CompletionSource<T> {

    fun complete(value: T)

    fun fail(e: Exception)
}

class TaskHolder(@JvmField val task: Any?)

interface Supplier<T> {

    fun get(): T
}

abstract class Callback(@JvmField val owner: CompletionSource<Any?>) {

    abstract fun onSuccess(value: Any?)
}

interface AnalyticsProvider

interface AnalyticsLogger {

    fun logEvent(origin: String, name: String, params: Bundle)
}

class Store(@JvmField val providerSlot: Any?) {

    @JvmField
    val values: MutableMap<String, String> = HashMap()
}

class Session(@JvmField val store: Store)

class Payload(@JvmField val config: JSONObject, @JvmField val fallback: JSONObject)
