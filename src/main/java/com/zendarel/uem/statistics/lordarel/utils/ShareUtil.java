package com.zendarel.uem.statistics.lordarel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The udid preferences; the *Encode/*Decode pair keeps the value Base64-encoded. */
public final class ShareUtil {
    private ShareUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("uem_share", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getValueDecode(Context context, String key, String def) {
        String v = prefs(context).getString(key, null);
        return v == null ? def : new String(Base64.decode(v, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static void saveStringEncode(Context context, String key, String value) {
        saveString(context, key, Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
