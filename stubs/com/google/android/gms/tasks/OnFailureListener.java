/*
 * Stand-in for Play services Tasks (not reachable here): called with the exception of a Task that
 * failed.
 */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
