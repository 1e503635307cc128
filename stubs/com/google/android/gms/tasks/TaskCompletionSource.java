/*
 * Stand-in for Play services Tasks (not reachable here): the producer side of a Task; the first
 * setResult or setException completes it.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final StandInTask<TResult> task = new StandInTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
