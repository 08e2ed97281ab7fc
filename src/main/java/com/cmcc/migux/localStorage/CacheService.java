/*
 * Wraps one shared multi-process MMKV instance behind static typed put and get methods. Every
 * method first rejects a null or empty key, then gets the store through getMMKV. On first use
 * getMMKV runs MMKVInit.init and opens the default multi-process instance. If that setup throws,
 * the error is printed and null is returned, so writes are dropped and reads fall back to their
 * default values. MMKVInit guards the library-wide initialize call and is also called by SPHelper
 * in the same package, so both classes share a single initialization.
 */
package com.cmcc.migux.localStorage;

import android.text.TextUtils;

import com.cmcc.migux.util.ApplicationUtil;
import com.tencent.mmkv.MMKV;

/**
 * 针对MMKV进行的封装
 *
 */
public final class CacheService {

    /**
     * Created lazily by getMMKV and left null while setup keeps failing, so each later call
     * retries the setup.
     */
    private static MMKV mmkv;

    /**
     * Synchronized so two threads cannot both see null and open the instance twice; initialize has
     * to run before defaultMMKV, hence the MMKVInit call first.
     */
    private static synchronized MMKV getMMKV() {
        try {
            if (null == mmkv) {
                MMKVInit.init();
                mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mmkv;
    }

    /**
     * 保存boolean
     *
     * @param key
     * @param bool
     */
    public static void put(String key, boolean bool) {

        // A null or empty key makes the write a no-op instead of reaching MMKV.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        MMKV mmkv = getMMKV();

        // Null here means setup failed, so the value is silently not stored; the same check guards
        // every method below.
        if (null == mmkv) {
            return;
        }
        mmkv.putBoolean(key, bool);
    }

    /**
     * 获取默认值为false的数据
     *
     * @param key
     * @return
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取boolean数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(String key, boolean defValue) {

        if (TextUtils.isEmpty(key)) {
            return defValue;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return defValue;
        }

        // MMKV returns defValue when the key is absent, so a missing key and an unavailable store
        // look the same to the caller.
        return mmkv.getBoolean(key, defValue);
    }

    public static void put(String key, int value) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return;
        }
        mmkv.putInt(key, value);
    }

    /**
     * 获取默认值为0的数据
     *
     * @param key
     * @return
     */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * 获取int数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(String key, int defValue) {

        if (TextUtils.isEmpty(key)) {
            return defValue;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return defValue;
        }
        return mmkv.getInt(key, defValue);
    }

    /**
     * 保存long
     *
     * @param key
     * @param value
     */
    public static void put(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return;
        }
        mmkv.putLong(key, value);
    }

    /**
     * 获取默认值为0的数据
     *
     * @param key
     * @return
     */
    public static long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * 获取long数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong(String key, long defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return defValue;
        }
        return mmkv.getLong(key, defValue);
    }

    public static void put(String key, float value) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return;
        }
        mmkv.putFloat(key, value);
    }

    /**
     * 获取默认值为0的数据
     *
     * @param key
     * @return
     */
    public static float getFloat(String key) {
        // The int literal 0 widens to 0f.
        return getFloat(key, 0);
    }

    /**
     * 获取float数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static float getFloat(String key, float defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return defValue;
        }
        return mmkv.getFloat(key, defValue);
    }

    /**
     * 保存String
     *
     * @param key
     * @param value
     */
    public static void put(String key, String value) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return;
        }
        mmkv.putString(key, value);
    }

    /**
     * 获取默认值为null的数据
     *
     * @param key
     * @return
     */
    public static String getString(String key) {
        // With no default given, a missing key, an empty key or a failed setup all yield null.
        return getString(key, null);
    }

    /**
     * 获取String数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(String key, String defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return defValue;
        }
        return mmkv.getString(key, defValue);
    }

    /**
     * 移除key对应的数据，提供外部使用
     *
     * @param key
     */
    public static void removeValueForKey(String key) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return;
        }

        mmkv.removeValueForKey(key);
    }

    /**
     * 判断该key下是否存在数据
     *
     * @param key
     */
    public static boolean containsKey(String key) {

        // An empty key or an unavailable store reports false, the same as an absent key.
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        MMKV mmkv = getMMKV();

        if (null == mmkv) {
            return false;
        }

        return mmkv.containsKey(key);
    }


    /**
     * Shared initialization guard; isInit becomes true only after initialize returns normally, so
     * a throwing initialize is retried on the next call.
     */
    static class MMKVInit {
        static boolean isInit = false;

        static synchronized void init() {
            if (!isInit) {
                // Needs the application object from ApplicationUtil to be available at the first
                // storage access in the process.
                MMKV.initialize(ApplicationUtil.getSharedApplication());
                isInit = true;
            }

        }
    }
}
