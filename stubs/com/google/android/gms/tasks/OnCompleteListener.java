/*
 * Stand-in for Play services Tasks (not reachable here): called once a Task completes, successful
 * or not.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
