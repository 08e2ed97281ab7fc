package com.cmcc.migux.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Holds the Application for code that has no Context of its own; init is called by the Application
 * at start (and by AppDelegateManager.attachBaseContext).
 */
public class ApplicationUtil {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getSharedApplication() {
        return sApplication;
    }

    public static String getPackageName() {
        return sApplication == null ? null : sApplication.getPackageName();
    }

    public static boolean isApkInDebug() {
        return sApplication != null
                && (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The name of this process; the package name when the system gives none. */
    public static String getCurrentProcessName() {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        } else if (sApplication != null) {
            ActivityManager am = (ActivityManager) sApplication.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i).pid == Process.myPid()) {
                    name = list.get(i).processName;
                }
            }
        }
        return name == null || name.isEmpty() ? getPackageName() : name;
    }

    /** The pid of the app's process with that name, or 0 when none runs. */
    public static int getPidByProcessName(String processName) {
        if (sApplication == null || processName == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) sApplication.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am == null ? null : am.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (processName.equals(info.processName)) {
                    return info.pid;
                }
            }
        }
        return processName.equals(getCurrentProcessName()) ? Process.myPid() : 0;
    }
}
