/*
 * Shows a permission-explanation toast by mapping Android permission names to a Chinese category
 * label, a usage phrase, and night and day icons, then passing them to PermissionToastUtils with a
 * duration argument of 2500. getToastParams builds a five-slot array holding the title, label,
 * usage, night icon id and day icon id as text, and getIconRes parses the ids back to ints. The
 * list variant takes usage and icons from the first permission and replaces the label with every
 * recognised category joined by "、".
 */
package com.valrerex.capability.mgkit.permission;

import android.text.TextUtils;

import com.valrerex.capability.awesome.R;

import java.util.HashSet;
import java.util.List;

public class PermissionBackupToastUtils {

    private static final int RES_DARK_STORAGE = R.mipmap.customview_top_permission_night_storage;
    private static final int RES_LIGHT_STORAGE = R.mipmap.customview_top_permission_day_storage;
    private static final int RES_DARK_CAMERA = R.mipmap.customview_top_permission_night_camera;
    private static final int RES_LIGHT_CAMERA = R.mipmap.customview_top_permission_day_camera;
    private static final int RES_DARK_RECORD_AUDIO = R.mipmap.customview_top_permission_night_audio;
    private static final int RES_LIGHT_RECORD_AUDIO = R.mipmap.customview_top_permission_day_audio;
    private static final int RES_DARK_CALENDAR = R.mipmap.customview_top_permission_night_calendar;
    private static final int RES_LIGHT_CALENDAR = R.mipmap.customview_top_permission_day_calendar;
    /**
     * Location, phone and notification share the default icons; only storage, camera, audio and
     * calendar have their own.
     */
    private static final int RES_DARK_LOCATION = R.mipmap.customview_top_permission_night_default;
    private static final int RES_LIGHT_LOCATION = R.mipmap.customview_top_permission_day_default;
    private static final int RES_DARK_READ_PHONE = R.mipmap.customview_top_permission_night_default;
    private static final int RES_LIGHT_READ_PHONE = R.mipmap.customview_top_permission_day_default;
    private static final int RES_DARK_NOTIFICATION_SERVICE =
            R.mipmap.customview_top_permission_night_default;
    private static final int RES_LIGHT_NOTIFICATION_SERVICE =
            R.mipmap.customview_top_permission_day_default;

    private static final String KEY_STORAGE = "存储";
    private static final String USE_TO_STORAGE = "保存内容。";
    private static final String KEY_CAMERA = "相机";
    private static final String USE_TO_CAMERA = "拍摄内容上传。";
    private static final String KEY_RECORD_AUDIO = "麦克风";
    private static final String USE_TO_RECORD_AUDIO = "采集音频信息。";
    private static final String KEY_CALENDAR = "日历";
    private static final String USE_TO_CALENDAR = "节目预约。";
    private static final String KEY_LOCATION = "GPS";
    private static final String USE_TO_LOCATION = "读取位置信息。";
    private static final String KEY_READ_PHONE_STATE = "电话";
    private static final String USE_TO_READ_PHONE_STATE = "读取登录状态。";
    private static final String KEY_NOTIFICATION_SERVICE = "通知栏";
    private static final String USE_TO_NOTIFICATION_SERVICE = "节目预约提醒等。";

    /**
     * An empty or null title falls back to slot 0, which getToastParams always sets to "", so the
     * title passed on stays empty in that case. A null or empty permission shows nothing.
     */
    public static void showPermissionDefToast(String title, String permission) {
        String[] toastParam = getToastParams(permission);
        if (toastParam != null && toastParam.length >= 5) {
            if (TextUtils.isEmpty(title)) {
                title = toastParam[0];
            }
            // Slot 3 is read as the night icon and slot 4 as the day icon.
            PermissionToastUtils.showPermissionToast(title, toastParam[1], toastParam[2],
                    getIconRes(toastParam[3], true), getIconRes(toastParam[4], false), 2500);
        }
    }

    /**
     * Same flow for several permissions; a null or empty list shows nothing.
     */
    public static void showPermissionDefToast(String title, List<String> permission) {
        String[] toastParam = getToastParams(permission);
        if (toastParam != null && toastParam.length >= 5) {
            if (TextUtils.isEmpty(title)) {
                title = toastParam[0];
            }
            PermissionToastUtils.showPermissionToast(title, toastParam[1], toastParam[2],
                    getIconRes(toastParam[3], true), getIconRes(toastParam[4], false), 2500);
        }
    }

    /**
     * Any value that does not parse to a positive int, including null from an unrecognised
     * permission, falls back to the storage icon for the requested theme.
     */
    private static int getIconRes(String resId, boolean isNight) {
        int icon = parseInt(resId);
        if (icon <= 0) {
            if (isNight) {
                icon = RES_DARK_STORAGE;
            } else {
                icon = RES_LIGHT_STORAGE;
            }
        }
        return icon;
    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, and that
     * exception is swallowed here.
     */
    private static int parseInt(String num) {
        int retInt = 0;
        try {
            retInt = Integer.parseInt(num);
        } catch (Exception e) {
            // unparsable input falls back to 0
        }
        return retInt;
    }

    private static String[] getToastParams(String permission){
        if (TextUtils.isEmpty(permission)) {
            return null;
        }
        // Slots 1 to 4 stay null when the permission matches none of the branches below. They are
        // then passed on as null label and usage text, with storage icons supplied by getIconRes.
        String[] toastParam = new String[5];
        toastParam[0] = "";
        // The READ and WRITE variants of storage, calendar and location each map to one shared
        // category.
        if (TextUtils.equals(permission, "android.permission.READ_EXTERNAL_STORAGE") || TextUtils.equals(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            toastParam[1] = KEY_STORAGE;
            toastParam[2] = USE_TO_STORAGE;
            // Icon ids are stored as decimal strings to fit the String array; getIconRes parses
            // them back.
            toastParam[3] = RES_DARK_STORAGE + "";
            toastParam[4] = RES_LIGHT_STORAGE + "";

        } else if (TextUtils.equals(permission, "android.permission.CAMERA")) {
            toastParam[1] = KEY_CAMERA;
            toastParam[2] = USE_TO_CAMERA;
            toastParam[3] = RES_DARK_CAMERA + "";
            toastParam[4] = RES_LIGHT_CAMERA + "";

        } else if (TextUtils.equals(permission, "android.permission.RECORD_AUDIO")) {
            toastParam[1] = KEY_RECORD_AUDIO;
            toastParam[2] = USE_TO_RECORD_AUDIO;
            toastParam[3] = RES_DARK_RECORD_AUDIO + "";
            toastParam[4] = RES_LIGHT_RECORD_AUDIO + "";

        } else if (TextUtils.equals(permission, "android.permission.READ_CALENDAR") || TextUtils.equals(permission, "android.permission.WRITE_CALENDAR")) {
            toastParam[1] = KEY_CALENDAR;
            toastParam[2] = USE_TO_CALENDAR;
            toastParam[3] = RES_DARK_CALENDAR + "";
            toastParam[4] = RES_LIGHT_CALENDAR + "";

        } else if (TextUtils.equals(permission, "android.permission.ACCESS_FINE_LOCATION") || TextUtils.equals(permission, "android.permission.ACCESS_COARSE_LOCATION")) {
            toastParam[1] = KEY_LOCATION;
            toastParam[2] = USE_TO_LOCATION;
            toastParam[3] = RES_DARK_LOCATION + "";
            toastParam[4] = RES_LIGHT_LOCATION + "";

        } else if (TextUtils.equals(permission, "android.permission.READ_PHONE_STATE")) {
            toastParam[1] = KEY_READ_PHONE_STATE;
            toastParam[2] = USE_TO_READ_PHONE_STATE;
            toastParam[3] = RES_DARK_READ_PHONE + "";
            toastParam[4] = RES_LIGHT_READ_PHONE + "";

        } else if (TextUtils.equals(permission, "android.permission.NOTIFICATION_SERVICE")) {
            toastParam[1] = KEY_NOTIFICATION_SERVICE;
            toastParam[2] = USE_TO_NOTIFICATION_SERVICE;
            toastParam[3] = RES_DARK_NOTIFICATION_SERVICE + "";
            toastParam[4] = RES_LIGHT_NOTIFICATION_SERVICE + "";

        }
        return toastParam;
    }

    private static String[] getToastParams(List<String> permissions) {
        if (permissions == null || permissions.size() <=0) {
            return null;

        }
        // Usage text and icons come from the first permission only; if it is unrecognised those
        // slots stay null even when later entries match.
        String[] toastParam = getToastParams(permissions.get(0));
        if (toastParam == null || toastParam.length <=0) {
            return null;
        }
        // A set, so the READ and WRITE forms of one category, or repeated names, add its label
        // once. HashSet gives no fixed order, so the joined labels may come out in any order.
        HashSet<String> keyList = new HashSet<>();
        for (String permission : permissions) {
            if (TextUtils.equals(permission, "android.permission.READ_EXTERNAL_STORAGE") || TextUtils.equals(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                keyList.add(KEY_STORAGE);

            } else if (TextUtils.equals(permission, "android.permission.CAMERA")) {
                keyList.add(KEY_CAMERA);

            } else if (TextUtils.equals(permission, "android.permission.RECORD_AUDIO")) {
                keyList.add(KEY_RECORD_AUDIO);

            } else if (TextUtils.equals(permission, "android.permission.READ_CALENDAR") || TextUtils.equals(permission, "android.permission.WRITE_CALENDAR")) {
                keyList.add(KEY_CALENDAR);

            } else if (TextUtils.equals(permission, "android.permission.ACCESS_FINE_LOCATION") || TextUtils.equals(permission, "android.permission.ACCESS_COARSE_LOCATION")) {
                keyList.add(KEY_LOCATION);

            } else if (TextUtils.equals(permission, "android.permission.READ_PHONE_STATE")) {
                keyList.add(KEY_READ_PHONE_STATE);

            } else if (TextUtils.equals(permission, "android.permission.NOTIFICATION_SERVICE")) {
                keyList.add(KEY_NOTIFICATION_SERVICE);

            }
        }
        // With no recognised permission, the label from the first entry is kept, and here that
        // label is null.
        if (keyList.isEmpty()) {
            return toastParam;
        }
        StringBuilder key = new StringBuilder();
        for (String keyStr : keyList) {
            key.append(keyStr).append("、");
        }
        // Example: CAMERA and RECORD_AUDIO build "相机、麦克风、" (in either order), and removing the
        // last char drops the trailing "、".
        if (key.length() > 0) {
            toastParam[1] = key.deleteCharAt(key.length() - 1).toString();
        }
        return toastParam;
    }
}
