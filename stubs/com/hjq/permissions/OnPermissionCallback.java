/*
 * Stand-in for XXPermissions (not served here): the answer to XXPermissions.request. onGranted gets
 * the granted permissions (allGranted when that is all of them); onDenied gets the others
 * (doNotAskAgain when the system will no longer ask for them).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
