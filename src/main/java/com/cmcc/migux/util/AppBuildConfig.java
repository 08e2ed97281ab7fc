package com.cmcc.migux.util;

import android.os.Process;

/** Build facts of the running app. */
public class AppBuildConfig {

    public static boolean isDebug() {
        return ApplicationUtil.isApkInDebug();
    }

    public static boolean isAbi64() {
        return Process.is64Bit();
    }
}
