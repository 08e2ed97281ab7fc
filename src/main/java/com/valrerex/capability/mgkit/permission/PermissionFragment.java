package com.valrerex.capability.mgkit.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A view-less fragment that asks for the permissions, reports the result to the callback and
 * removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;
    private static final String KEY_PERMISSIONS = "permissions";

    private OnPermissionCallback callback;

    public static void beginRequest(FragmentActivity activity, ArrayList<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<String> permissions = getArguments() == null ? null : getArguments().getStringArrayList(KEY_PERMISSIONS);
        if (callback == null || permissions == null || permissions.isEmpty()) {
            finish();
            return;
        }
        if (getArguments().getBoolean("requested")) {
            return;
        }
        getArguments().putBoolean("requested", true);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // denied without the system offering to ask again: only the settings page helps
                never |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (permissions.length == 0 && getArguments() != null) {
            // the request was interrupted: report what was asked as denied, not permanently
            List<String> asked = getArguments().getStringArrayList(KEY_PERMISSIONS);
            if (asked != null) {
                denied.addAll(asked);
            }
        }
        OnPermissionCallback result = callback;
        callback = null;
        finish();
        if (!granted.isEmpty()) {
            result.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            result.onDenied(denied, never);
        }
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
