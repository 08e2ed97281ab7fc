package com.cmcc.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;

/** The SDK's log: android.util.Log at or above the set level, optionally also kept in a file. */
public final class LogUtil {
    private static final String TAG = "SSO";
    private static int level = Log.INFO;
    private static File storeFile;

    private LogUtil() {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    public static String getStoreFileDir(Context ctx) {
        File dir = ctx.getExternalFilesDir("log");
        return (dir != null ? dir : new File(ctx.getFilesDir(), "log")).getAbsolutePath();
    }

    public static void enableStoreLog(Context ctx, boolean store) {
        if (!store) {
            storeFile = null;
            return;
        }
        File dir = new File(getStoreFileDir(ctx));
        dir.mkdirs();
        storeFile = new File(dir, "sso.log");
    }

    private static void log(int priority, String msg, Throwable t) {
        if (priority < level) {
            return;
        }
        Log.println(priority, TAG, t == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(t));
        File file = storeFile;
        if (file != null) {
            try (FileWriter out = new FileWriter(file, true)) {
                out.write(priority + " " + msg + '\n');
            } catch (Exception ignored) {
            }
        }
    }

    public static void debug(String msg) {
        log(Log.DEBUG, msg, null);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag + ": " + msg, null);
    }

    public static void info(String msg) {
        log(Log.INFO, msg, null);
    }

    public static void warn(String msg) {
        log(Log.WARN, msg, null);
    }

    public static void error(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag + ": " + msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag + ": " + msg, t);
    }

    public static void error(String msg, Throwable t) {
        log(Log.ERROR, msg, t);
    }
}
