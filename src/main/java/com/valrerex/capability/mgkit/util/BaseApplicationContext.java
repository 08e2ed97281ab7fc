package com.valrerex.capability.mgkit.util;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

public abstract class BaseApplicationContext {

    public static boolean DEBUG;

    public static String programId;

    public static boolean isCoverInstall =false;

    public static String currentPageId;
    public static String lastPageId;

    /**
     * 前台运行的activity
     */
    public static Activity forgroundActivity;
    public static Application application;

    public static Activity mainActivity;

    /**
     * Held weakly so a stored activity can still be garbage collected, after which the getters
     * return null.
     */
    private static WeakReference<Activity> currentActivity;
    private static WeakReference<Activity> currentActivityWithoutLogin;

    public static String currentPlayPageId;

    /**
     * Returns null before the first accepted set or once the activity has been collected.
     */
    public static Activity getCurrentActivityWithoutLogin() {
        if (currentActivityWithoutLogin != null) {
            return currentActivityWithoutLogin.get();
        } else {
            return null;
        }
    }

    public static void setCurrentActivityWithoutLogin(Activity activity) {
        // Null and the listed login and payment activities are skipped and the previous reference
        // is kept, so this holds the last activity shown outside those screens.
        if (activity!=null&&!activity.getClass().getName().startsWith("com.cmcc.migusso.sdk.activity")
                && !activity.getClass().getName().equals("com.cmcc.valrerex.layout.useractivity.HalfCommonPayActivity")
                && !activity.getClass().getName().equals("com.cmcc.migusso.sdk.activity.AutoLoginActivity")
                && !activity.getClass().getName().equals("com.cmcc.valrerex.layout.useractivity.HalfCommonPayForTicketActivity")
                && !activity.getClass().getName().equals("com.valrerex.migupayui.mvp.ui.HalfCommonPayActivity")) {
            BaseApplicationContext.currentActivityWithoutLogin = new WeakReference<>(activity);
        }
    }


    public static Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        } else {
            return null;
        }
    }

    /**
     * Unlike the filtered setter, this accepts any activity, and null clears the value.
     */
    public static void setCurrentActivity(Activity activity) {
        BaseApplicationContext.currentActivity = new WeakReference<>(activity);
    }

    public static void setApplication(Application application) {
        BaseApplicationContext.application = application;
    }
}
