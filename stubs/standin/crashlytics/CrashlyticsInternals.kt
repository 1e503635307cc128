/*
 * Stands in for Firebase Crashlytics internals (not reachable here) that app/core/Dispatcher
 * copies: the analytics app-exception logger it implements, CommonUtils' stream helpers, the
 * crash controller with its report manager and worker, the send-reports task, the settings file
 * store and the settings type. No crash reporting runs behind them.
 */
package standin.crashlytics

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executor

interface AppExceptionLogger {

    fun logAppException(bundle: Bundle?)
}

object CommonUtils {

    @JvmStatic
    fun streamToString(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Log.e("FirebaseCrashlytics", message, e)
            }
        }
    }
}

class CrashlyticsWorker(val executor: Executor)

class ReportManager {

    fun sendReports(executor: Executor, sessionId: String?): Task<Void?> = Tasks.forResult(null)
}

class CrashController(val reportManager: ReportManager, val worker: CrashlyticsWorker) {

    companion object {
        /** The controller's task of logging app-exception events; none are pending here. */
        @JvmStatic
        fun pendingTask(controller: CrashController): Task<Void?> = Tasks.forResult(null)
    }
}

class SendReportsTask(val controller: CrashController)

class FileStore(val directory: File)

class AppSettings
