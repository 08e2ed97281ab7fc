package com.valrerex.capability.mgkit.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Screen size and device identity.
 */
public class DeviceUtil {

    private static Context context() {
        return BaseApplicationContext.application;
    }

    public static int getDeviceWidth() {
        return getDeviceWidth(context());
    }

    public static int getDeviceWidth(Context context) {
        return resources(context).getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return resources(context).getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        return Math.round(dp * resources(context()).getDisplayMetrics().density);
    }

    private static Resources resources(Context context) {
        return context != null ? context.getResources() : Resources.getSystem();
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The IMEI, or "" where the system withholds it (no phone, no permission, Android 10+).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device serial number, or "" where the system withholds it (no permission, Android 10+).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            String serial = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The CPU's "Hardware" name from /proc/cpuinfo, else Build.HARDWARE.
     */
    public static String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") && line.contains(":")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (Exception ignored) {
            // no cpuinfo to read
        }
        return Build.HARDWARE;
    }
}
