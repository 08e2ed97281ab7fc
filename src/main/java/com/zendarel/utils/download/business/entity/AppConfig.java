package com.zendarel.utils.download.business.entity;

/** The host app's package name, set when the download controller is first created. */
public class AppConfig {
    private static String packageName = "";

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static String getPackagetName() {
        return packageName;
    }
}
