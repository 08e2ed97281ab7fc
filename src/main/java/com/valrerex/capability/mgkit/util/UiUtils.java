package com.valrerex.capability.mgkit.util;

public class UiUtils {

    public static int dp2px(float dp) {
        return DeviceUtil.dp2px(dp);
    }
}
