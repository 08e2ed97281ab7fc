package com.valrerex.capability.mgkit;

import android.app.Application;

import com.cmcc.migux.util.ApplicationUtil;

/** Whether this build is a gray (staged-release) version: its version name says "gray". */
public class GrayVersionUtil {

    public static boolean isGrayVersion() {
        Application app = ApplicationUtil.getSharedApplication();
        if (app == null) {
            return false;
        }
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name != null && name.toLowerCase().contains("gray");
        } catch (Exception e) {
            return false;
        }
    }
}
