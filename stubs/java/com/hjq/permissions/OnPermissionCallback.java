/*
 * Stand-in for XXPermissions (not served by the registry): the callback a request reports to.
 * onGranted gets the granted permissions and whether all asked were granted; onDenied gets the
 * denied ones and whether any of them is denied for good (the system no longer asks).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
