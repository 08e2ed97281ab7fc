package com.valrerex.capability.mgkit.permission;

import java.util.ArrayList;
import java.util.Arrays;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static ArrayList<String> asArrayList(String... permissions) {
        return permissions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(permissions));
    }
}
