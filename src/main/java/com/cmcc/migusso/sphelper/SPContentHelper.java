package com.cmcc.migusso.sphelper;

import android.content.Context;
import android.content.SharedPreferences;

/** Values the SDK shares between the apps of a device (host app id and name). */
public final class SPContentHelper {
    private static SharedPreferences prefs;

    private SPContentHelper() {
    }

    public static void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("sso_shared", Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key, String def) {
        return prefs == null ? def : prefs.getString(key, def);
    }

    public static void save(String key, String value) {
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
