package com.zendarel.utils;

import android.util.Log;

/** Error reports of the ad SDK: level, message and the ad unit or session it concerns. */
public class CatchLog {
    private static final String TAG = "Ad_Android_SDK_Catch";

    public static void sendLog(int level, String msg, String unitOrSession) {
        Log.w(TAG, "level=" + level + " unit=" + unitOrSession + " " + msg);
    }

    /** A device-information read that failed; kind 1 = exception, 2 = missing configuration. */
    public static void sendDeviceInfoCatch(String msg, int kind) {
        Log.w(TAG, "device kind=" + kind + " " + msg);
    }
}
