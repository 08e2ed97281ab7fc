package com.zendarel.uem.util;

import java.util.TimeZone;

public final class TimeZoneHelper {
    private TimeZoneHelper() {
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }
}
