/*
 * Finds the name of the current process and caches it in a static field. It tries
 * Application.getProcessName on API 28 and later, then the hidden
 * ActivityThread.currentProcessName through reflection, then a scan of the running processes for
 * this pid. Each source yields an empty string on failure, so the next one is tried.
 */
package app.login;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public final class ProcessNameUtil {

    /**
     * Filled by the first call that finds a name; while it stays empty, every call repeats the
     * whole lookup.
     */
    private static String cachedProcessName;

    private static String getProcessNameFromApplication() {
        try {
            // Application.getProcessName exists only from API 28, so older devices return an empty
            // string here and fall through to the next source.
            if (Build.VERSION.SDK_INT >= 28) {
                // For Android P or later
                return Application.getProcessName();
            }
        } catch (Throwable ignore) {
        }
        return "";
    }

    public static String getProcessName(Context context) {
        if (TextUtils.isEmpty(cachedProcessName)) {
            cachedProcessName = getProcessNameFromApplication();
            if (TextUtils.isEmpty(cachedProcessName)) {
                // For Android O-
                cachedProcessName = getProcessNameFromActivityThread();
            }

            if (TextUtils.isEmpty(cachedProcessName)) {
                cachedProcessName = getProcessNameFromActivityManager(context);
            }
        }
        return cachedProcessName;
    }

    private static String getProcessNameFromActivityThread() {
        try {
            // Loading with initialize set to false skips the class's static initializer; any
            // reflection failure, including an absent method, is swallowed and gives an empty
            // string.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method getProcessNameMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
            getProcessNameMethod.setAccessible(true);
            Object object = getProcessNameMethod.invoke(null);
            if (object instanceof String) {
                return (String) object;
            }
        } catch (Throwable e) {
        }
        return "";
    }

    private static String getProcessNameFromActivityManager(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager
                    .getRunningAppProcesses();
            // A null process list is treated the same as finding no matching pid.
            if (processInfoList == null) {
                return "";
            }
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        } catch (Throwable ignore) {

        }
        return "";
    }

}
