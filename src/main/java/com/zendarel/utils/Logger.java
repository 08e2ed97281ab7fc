package com.zendarel.utils;

import android.content.Context;
import android.util.Log;

/** Ad SDK log: the _dev forms are debug-level detail, dCompletion logs long texts in pieces. */
public class Logger {
    private static final int PIECE = 3000;

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void d(String tag, String msg, Throwable t) { Log.d(tag, String.valueOf(msg), t); }

    public static void d_dev(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void i_dev(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void e_dev(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void w_dev(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }

    /** A step of the SDK worth keeping in the log; level 1 error, 2 info. */
    public static void writeLog(Context context, String msg, int level) {
        Log.println(level == 1 ? Log.ERROR : Log.INFO, "Ad_Android_SDK", String.valueOf(msg));
    }

    public static void dCompletion(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += PIECE) {
            Log.d(tag, text.substring(i, Math.min(text.length(), i + PIECE)));
        }
    }
}
