package com.zendarel.uem.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The analytics SDK's own preferences (session times, ids, app key). */
public final class PrefStore {
    private static PrefStore instance;
    private final Context app;
    private final SharedPreferences prefs;

    private PrefStore(Context context) {
        app = context.getApplicationContext();
        prefs = app.getSharedPreferences("uem_pref", Context.MODE_PRIVATE);
    }

    public static synchronized PrefStore getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new PrefStore(context);
        }
        return instance;
    }

    public String getString(String key, String def) { return prefs.getString(key, def); }
    public void putString(String key, String value) { prefs.edit().putString(key, value).commit(); }
    public long getLong(String key) { return prefs.getLong(key, 0); }
    /** {@link #getLong} and {@link #getString} under the names the launch task and DeviceInfo use. */
    public long readLong(String key) { return getLong(key); }
    public String getValue(String key, String def) { return getString(key, def); }
    public void putLong(String key, long value) { prefs.edit().putLong(key, value).commit(); }
    public int getInt(String key) { return prefs.getInt(key, 0); }
    public void putInt(String key, int value) { prefs.edit().putInt(key, value).commit(); }
}
