/*
 * Receives request results; onGranted must be implemented, while onDenied does nothing unless
 * overridden.
 */
package com.valrerex.capability.mgkit.permission;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
