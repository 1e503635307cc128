/*
 * Stands in for datatransport internals (transport-runtime and the Crashlytics report sender, not
 * reachable here) whose code R8 merged into app/work/DispatchRunnable's kinds 5-8: a preference
 * writer, JobInfoSchedulerService (its static, read only to initialise the class), a target/sink
 * pair and its sink, and the forced report send (TransportContext with priority, TransportRuntime
 * and its uploader). Member names t, sink, key follow the merged code. Nothing is sent behind them.
 */
package standin.datatransport

import android.app.job.JobService

fun interface PreferenceWriter {

    fun write(value: String, flag: Boolean)
}

abstract class JobInfoSchedulerService : JobService() {

    companion object {
        @JvmField
        var t: Any? = null
    }
}

fun interface DataSink {

    fun persist(key: String, values: List<*>?)
}

class TargetPair(@JvmField val sink: Any?, @JvmField val key: Any?)

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

class JobRequest(@JvmField val priority: Priority) {

    fun withPriority(priority: Priority): JobRequest = JobRequest(priority)
}

class ClientContext(@JvmField val request: Any?)

class TransportScheduler(@JvmField val context: ClientContext)

class Uploader {

    fun schedule(request: JobRequest, attempt: Int) {
    }
}

class JobRuntime private constructor() {

    @JvmField
    val scheduler = Uploader()

    companion object {
        private val instance = JobRuntime()

        @JvmStatic
        fun getInstance(): JobRuntime = instance
    }
}
