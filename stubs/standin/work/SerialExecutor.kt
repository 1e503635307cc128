/*
 * Stands in for androidx.work.impl.utils.SerialExecutor's scheduleNext() (package-private in the
 * work-runtime 2.7.1 of this build), which app/work/DispatchRunnable kind 18 (its task wrapper)
 * calls after each task. Here nothing is queued behind it.
 */
package standin.work

class SerialExecutor {

    fun scheduleNext() {
    }
}
