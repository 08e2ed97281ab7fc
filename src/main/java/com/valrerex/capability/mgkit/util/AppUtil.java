package com.valrerex.capability.mgkit.util;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppUtil {

    /**
     * The installed version code, or 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
