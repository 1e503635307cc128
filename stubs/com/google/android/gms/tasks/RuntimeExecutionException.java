/*
 * Stand-in for Play services Tasks (not reachable here): thrown by Task.getResult() when the task
 * failed; the cause is the task's exception.
 */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
