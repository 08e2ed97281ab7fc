/*
 * Default steps of a permission request: start it through PermissionFragment with a copy of the
 * list, and forward grants to the callback unchanged. On denial, record the current time for each
 * denied permission in SPHelper, keyed by the permission name, before telling the callback.
 */
package com.valrerex.capability.mgkit.permission;

import androidx.fragment.app.FragmentActivity;

import com.cmcc.migux.localStorage.SPHelper;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {

    default void requestPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> allPermissions) {
        PermissionFragment.beginRequest(activity, new ArrayList<>(allPermissions), callback);
    }

    default void grantedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> allPermissions, boolean all) {
        callback.onGranted(allPermissions, all);
    }

    default void deniedPermissions(FragmentActivity activity, OnPermissionCallback callback, List<String> allPermissions, boolean never) {
        for (String item : allPermissions) {
            SPHelper.put(item, Long.valueOf(System.currentTimeMillis()));
        }
        callback.onDenied(allPermissions, never);
    }

}
