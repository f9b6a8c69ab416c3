// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import java.util.List;

/** Told which of the asked permissions were granted (all or part) and which were denied. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
