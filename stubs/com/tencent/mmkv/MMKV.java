package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose store is a native library that the JVM
 * can't load. Each id is a key-value map kept in memory and written to a file under
 * files/mmkv/ after every change; only the calls that SPHelper and CacheService make.
 */
public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static File rootDir;
    private static final Map<String, MMKV> OPENED = new HashMap<>();

    private final File file;
    private final HashMap<String, Object> values;

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID("mmkv.default", mode, cryptKey);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null);
    }

    /** The crypt key names no cipher here: the file is private to the app. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = OPENED.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            OPENED.put(mmapID, kv);
        }
        return kv;
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        HashMap<String, Object> read = null;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                read = (HashMap<String, Object>) in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        values = read != null ? read : new HashMap<>();
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T defValue, Class<T> type) {
        Object value = values.get(key);
        return type.isInstance(value) ? (T) value : defValue;
    }

    public boolean putBoolean(String key, boolean value) { return put(key, value); }
    public boolean putInt(String key, int value) { return put(key, value); }
    public boolean putLong(String key, long value) { return put(key, value); }
    public boolean putFloat(String key, float value) { return put(key, value); }
    public boolean putString(String key, String value) { return put(key, value); }

    public boolean getBoolean(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    public int getInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    public long getLong(String key, long defValue) { return get(key, defValue, Long.class); }
    public float getFloat(String key, float defValue) { return get(key, defValue, Float.class); }
    public String getString(String key, String defValue) { return get(key, defValue, String.class); }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public boolean contains(String key) {
        return containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public MMKV remove(String key) {
        removeValueForKey(key);
        return this;
    }
}
