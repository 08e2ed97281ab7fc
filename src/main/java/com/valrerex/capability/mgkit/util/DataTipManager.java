/*
 * Decides whether to show a mobile-data playback notice, at most once per process through the
 * singleton flag. It returns early on Wi-Fi, when auto-play without Wi-Fi is off, or when the
 * stored tip type is 3, and with type 1 it shows at most once per day. Settings and counters live
 * in SPHelper; after showing, it records the count and today's midnight before calling
 * UniformToast.
 */
package com.valrerex.capability.mgkit.util;

import com.cmcc.migux.localStorage.SPHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * 流量播放提示
 */
public class DataTipManager {
    public static final int TIP_ONCE_A_DAY = 1;
    public static final int TIP_EVERY_TIME = 2;
    public static final int TIP_NEVER = 3;
    public static final long ONE_DAY_TIME = 24 * 60 * 60;
    public static final String KEY_4G_NO_TITLE_TYPE = "key_4g_title_type";
    public static final String KEY_AUTO_PLAY_WITHOUT_WIFI = "key_auto_play_without_wifi";
    public static final String KEY_SHOW_DATA_TIP_COUNT = "key_show_data_tip_count";
    public static final String KEY_SHOW_DATA_TIP_TIME = "key_show_data_tip_time";

    /**
     * Instance flag on the singleton, so after one notice nothing more is shown until the process
     * restarts.
     */
    private boolean isDataTipHasShow = false;
    boolean isAllowAutoPlayWithoutWifi = false;


    /**
     * Holder class: the JVM creates the instance lazily, on first getInstance, and thread-safely.
     */
    private static class Inner {
        private static final DataTipManager helper = new DataTipManager();
    }

    public static DataTipManager getInstance() {
        return DataTipManager.Inner.helper;
    }

    public void show() {
        if (isDataTipHasShow) {
            return;
        }

        if (NetworkUtil.isWifi(BaseApplicationContext.application)) {
            return;
        }
        isAllowAutoPlayWithoutWifi = SPHelper.getBoolean(KEY_AUTO_PLAY_WITHOUT_WIFI, true);
        if (isAllowAutoPlayWithoutWifi == false) {
            return;
        }
        int tipType = SPHelper.getInt(KEY_4G_NO_TITLE_TYPE);
        // An unset or non-positive stored type is treated as 1 (once a day); type 2 shows every
        // time.
        tipType = tipType > 0 ? tipType : 1;
        if (tipType == 3) {
            return;
        }

        long showTime = SPHelper.getLong(KEY_SHOW_DATA_TIP_TIME);
        long currTime = System.currentTimeMillis();
        long diff = currTime - showTime;
        // The stored time is the midnight of the last show, so the count resets once more than 24
        // hours have passed since that midnight; e.g. shown at 23:00 on day 1 and checked at 01:00
        // on day 3, diff is 49 h and the count is cleared.
        if (diff > 86400000) {
            SPHelper.put(KEY_SHOW_DATA_TIP_COUNT, 0);
        }

        int count = SPHelper.getInt(KEY_SHOW_DATA_TIP_COUNT, 0);
        // Type 2 skips this check, so its count only grows.
        if (tipType == 1 && count >= 1) {//每天提示一次 超过了1次 不再提示
            return;
        }
        isDataTipHasShow = true;
        count++;
        SPHelper.put(KEY_SHOW_DATA_TIP_COUNT, count);
        SPHelper.put(KEY_SHOW_DATA_TIP_TIME, getTodayZeroTime());
        UniformToast.showDataTipMessage();
    }

    /**
     * Midnight in the device's local time zone; the milliseconds field is not reset, so the value
     * lies within a second after midnight.
     */
    public static long getTodayZeroTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }
}
