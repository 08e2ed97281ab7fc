/*
 * Reads the device model and OS version from the platform build constants into a small record
 * whose OS name is fixed. It can also report whether the current screen layout is large or bigger,
 * and can render the three fields as a JSON object string.
 */
package com.ixvevik.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class DeviceInfo {
    private final static String TAG = "DeviceInfo";
    public String model = "";
    public String osName = "";
    public String osVersion = "";

    public static DeviceInfo createFromBuild(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.model = Build.MODEL;
        deviceInfo.osVersion = Build.VERSION.RELEASE;

        deviceInfo.osName = "Android TV";

        return deviceInfo;
    }

    public String getOsName(){
        StringBuilder sb = new StringBuilder();
        sb.append(osName);
        return sb.toString();
    }

    public static boolean isLargeScreen(Context context) {
        // Masking keeps only the size bits of screenLayout, so both LARGE and XLARGE pass the
        // comparison.
        int screenSize = context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public String toJson() {
        return "{\"DMDeviceModel\":\"" + model + "\"," +
                "\"DMOS\":\"" + osName + "\"," +
                "\"DMOSVersion\":\"" + osVersion + "\"}";
    }
}
