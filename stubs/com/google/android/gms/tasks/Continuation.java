/*
 * Stand-in for Play services Tasks (not reachable here): turns a completed Task into the result of
 * a follow-up Task (continueWith / continueWithTask).
 */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
