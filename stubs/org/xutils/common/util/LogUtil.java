package org.xutils.common.util;

import android.util.Log;

/** Stand-in for xUtils3's LogUtil (not on Maven Central): the calls the config loaders make, to android.util.Log. */
public class LogUtil {
    private static final String TAG = "xUtils";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg, Throwable tr) {
        Log.i(TAG, String.valueOf(msg), tr);
    }
}
