/*
 * Stand-in for Play services Tasks (not reachable here): maps the result of a successful Task to a
 * follow-up Task (onSuccessTask).
 */
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
