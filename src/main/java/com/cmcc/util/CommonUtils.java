package com.cmcc.util;

import android.os.SystemClock;

public final class CommonUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick;

    private CommonUtils() {
    }

    /** True when this click comes within half a second of the previous one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < MIN_INTERVAL_MS;
        lastClick = now;
        return fast;
    }
}
