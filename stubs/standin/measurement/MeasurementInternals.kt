/*
 * Stands in for play-services-measurement internals (not reachable here) that app/core/Dispatcher
 * copies: consent types and sources, the event-logger interface it implements, the task that logs
 * an event, the measurement service and runtime with their logger, and the session component with
 * its preferences and event recorder. Obfuscated member names (zzl, zzj) are the library's own.
 * Nothing is measured behind them.
 */
package standin.measurement

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}

enum class ConsentSource(@JvmField val code: Char) {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7')
}

interface EventLogger {

    fun logEvent(appId: String?, eventName: String?, bundle: Bundle?)
}

class LogEventTask(
    private val logger: EventLogger,
    private val appId: String?,
    private val eventName: String?,
    private val bundle: Bundle?
) : Runnable {

    override fun run() {
    }
}

class LogLevel {

    fun logWithArg(arg: Any?, message: String) {
    }

    fun logMessage(message: String) {
    }
}

class MeasurementLogger {

    @JvmField
    val warn = LogLevel()

    @JvmField
    val verbose = LogLevel()

    fun isLoggable(level: Int): Boolean = false
}

class SessionHandler {

    fun resetSession() {
    }
}

class MeasurementRuntime(@JvmField val logger: MeasurementLogger, @JvmField val appId: String?) {

    private val sessionHandler = SessionHandler()

    fun sessionHandler(): SessionHandler = sessionHandler

    fun isEnabled(): Boolean = false

    companion object {
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}

class MeasurementService(@JvmField val runtime: MeasurementRuntime?) {

    private val handler = Handler(Looper.getMainLooper())

    fun zzl(): Handler = handler
}

class SessionPrefs {

    @JvmField
    val startNewSession = AtomicBoolean()

    @JvmField
    val lastActivityTime = AtomicLong()

    @JvmField
    val sessionId = AtomicLong()

    @JvmField
    val featureRollouts = AtomicReference<String?>()

    fun isSessionExpired(timestamp: Long): Boolean = false
}

class EventRecorder {

    fun setUserProperty(timestamp: Long, value: Any?, origin: String, name: String) {
    }

    fun logEvent(timestamp: Long, params: Bundle, origin: String, name: String) {
    }
}

class SessionComponent(@JvmField val runtime: MeasurementRuntime?) {

    private val prefs = SessionPrefs()
    private val logger = MeasurementLogger()
    private val eventLogger = EventRecorder()

    fun checkOnWorkerThread() {
    }

    fun checkActive() {
    }

    fun prefs(): SessionPrefs = prefs

    fun zzj(): MeasurementLogger = logger

    fun eventLogger(): EventRecorder = eventLogger
}
