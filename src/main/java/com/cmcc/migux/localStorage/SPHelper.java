/*
 * Stores typed settings and moves them, one step per read, from older stores into an encrypted
 * MMKV instance. Writes go to the encrypted instance and fall back to SharedPreferences, opened
 * under the package name through BoosterSharedPreferences, only when that instance cannot be
 * opened. Each typed getter looks in order at the encrypted instance, then the plain instance with
 * ID SPHelper, then SharedPreferences. A hit in the plain instance is copied up to the encrypted
 * one and deleted below. A SharedPreferences value is copied into the plain instance and removed
 * from SharedPreferences. remove, removeMap and contains cover all three stores. Both MMKV
 * instances open lazily in multi-process mode after CacheService.MMKVInit.init.
 */
package com.cmcc.migux.localStorage;

import android.content.SharedPreferences;
import android.util.Log;

import com.cmcc.migux.instrument.sharedpreferences.BoosterSharedPreferences;
import com.cmcc.migux.util.ApplicationUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

@SuppressWarnings("unused")
public class SPHelper {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = ApplicationUtil.getPackageName();

    /**
     * Plain MMKV instance; the middle store, where values read out of SharedPreferences land.
     */
    private static MMKV mmkv = null;
    /**
     * Encrypted MMKV instance; it takes all new writes and is the first store checked on reads.
     */
    private static MMKV mmkvEncrypt = null;

    /**
     * Same lazy, synchronized, retry-on-failure pattern as CacheService.getMMKV, but it opens a
     * named instance kept apart from the default one.
     */
    private static synchronized MMKV getMMKV() {
        try {
            if (null == mmkv) {
                CacheService.MMKVInit.init();
                mmkv = MMKV.mmkvWithID("SPHelper", MMKV.MULTI_PROCESS_MODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mmkv;
    }

    private static synchronized MMKV getMMKVEncrypt() {
        try {
            if (null == mmkvEncrypt) {
                CacheService.MMKVInit.init();
                // The third argument is this instance's MMKV encryption key; entries written under
                // one key cannot be read back with another.
                mmkvEncrypt = MMKV.mmkvWithID("SPHelperEncrypt", MMKV.MULTI_PROCESS_MODE, "migu_sphelper");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mmkvEncrypt;
    }

    /**
     * Null keys are dropped, but an empty key is passed on to the stores.
     */
    private static void putObject(String key, Object object) {
        if (key == null) {
            return;
        }
        // SharedPreferences is used only when the encrypted instance failed to open.
        if (!putObjectMMKV(key, object)) {
            putObjectSP(key, object);
        }
    }

    private static void putObjectSP(String key, Object object) {

        // The instanceof chain picks the typed write; a null value matches no branch, so the
        // editor is applied with no change.
        SharedPreferences.Editor editor = BoosterSharedPreferences
                .getSharedPreferences(ApplicationUtil.getSharedApplication(), FILE_NAME).edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Returns false only when the encrypted instance is unavailable, which sends putObject to
     * SharedPreferences.
     */
    private static boolean putObjectMMKV(String key, Object object) {

        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null == mmkvEncrypt) {
            return false;
        }

        if (object instanceof String) {
            mmkvEncrypt.putString(key, (String) object);
        } else if (object instanceof Integer) {
            mmkvEncrypt.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mmkvEncrypt.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            mmkvEncrypt.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            mmkvEncrypt.putLong(key, (Long) object);
        }

        return true;
    }


    /**
     * All five boxed overloads funnel into putObject, so storage rules are the same for every
     * type.
     */
    public static void put(String key, String value) {
        putObject(key, value);
    }

    public static void put(String key, Integer value) {
        putObject(key, value);
    }

    public static void put(String key, Boolean value) {
        putObject(key, value);
    }

    public static void put(String key, Float value) {
        putObject(key, value);
    }

    public static void put(String key, Long value) {
        putObject(key, value);
    }

    /**
     * 获取String数据，默认值为空字符串
     *
     * @param key 键
     * @return
     */
    public static String getString(String key) {
        // Unlike CacheService.getString, a missing key yields an empty string here, not null.
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {

        //先尝试从MMKV取值
        MMKV mmkvEncrypt = getMMKVEncrypt();
        // containsKey is checked first because a get alone cannot tell a stored value equal to the
        // default from a missing key; a hit in this store ends the lookup.
        if (null != mmkvEncrypt && mmkvEncrypt.containsKey(key)) {
            return mmkvEncrypt.getString(key, defaultValue);
        }

        // Second store: the value is moved up into the encrypted instance and deleted here; if the
        // encrypted instance is unavailable, the value is returned but stays here.
        MMKV mmkv2 = getMMKV();
        if (null != mmkv2 && mmkv2.containsKey(key)) {
            String value = mmkv2.getString(key, defaultValue);
            if (null != mmkvEncrypt) {
                mmkvEncrypt.putString(key, value);
                // Deleting only after the copy keeps the value in at least one instance at every
                // step.
                mmkv2.remove(key);
            }
            return value;
        }

        //尝试从SP取值，取到后会保存到MMKV中，并从SP中删除。
        String value = "";
        // Reached only when neither MMKV store has the key. If the release-build read throws,
        // defaultValue is returned and the entry stays in SharedPreferences.
        SharedPreferences sp = BoosterSharedPreferences.getSharedPreferences(
                ApplicationUtil.getSharedApplication(), FILE_NAME);
        // In debug builds a failed read throws, e.g. ClassCastException when the key holds another
        // type. Release builds log it and return defaultValue.
        if (ApplicationUtil.isApkInDebug()) {
            value = sp.getString(key, defaultValue);
        } else {
            try {
                value = sp.getString(key, defaultValue);
            } catch (Exception e) {
                Log.e("SP", Log.getStackTraceString(e));
                return defaultValue;
            }
        }

        // Third store: the value goes into the plain instance, not the encrypted one, and the
        // SharedPreferences entry is removed only if that copy could be made. For example, a key
        // held only in SharedPreferences reaches the encrypted instance after two reads: the first
        // moves it to the plain instance, the second moves it up.
        if (null != mmkv2) {
            mmkv2.putString(key, value);
            removeSP(key);
        }

        return value;
    }

    public static Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * defaultValue must not be null, because it is unboxed when passed to the MMKV and
     * SharedPreferences getBoolean calls.
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {

        //先尝试从MMKV取值
        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null != mmkvEncrypt && mmkvEncrypt.containsKey(key)) {
            return mmkvEncrypt.getBoolean(key, defaultValue);
        }

        // Store order and migration steps match getString.
        MMKV mmkv2 = getMMKV();
        if (null != mmkv2 && mmkv2.containsKey(key)) {
            boolean value = mmkv2.getBoolean(key, defaultValue);
            if (null != mmkvEncrypt) {
                mmkvEncrypt.putBoolean(key, value);
                mmkv2.remove(key);
            }
            return value;
        }

        //尝试从SP取值，取到后会保存到MMKV中，并从SP中删除。
        Boolean value = false;
        // If the release-build read throws, defaultValue is returned and the entry stays in place.
        SharedPreferences sp = BoosterSharedPreferences.getSharedPreferences(
                ApplicationUtil.getSharedApplication(), FILE_NAME);

        if (ApplicationUtil.isApkInDebug()) {
            value = sp.getBoolean(key, defaultValue);
        } else {
            try {
                value = sp.getBoolean(key, defaultValue);
            } catch (Exception e) {
                Log.e("SP", Log.getStackTraceString(e));
                return defaultValue;
            }
        }

        if (null != mmkv2) {
            mmkv2.putBoolean(key, value);
            removeSP(key);
        }

        return value;
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * Same three-store lookup and migration as getString, using the int accessors.
     */
    public static int getInt(String key, int defaultValue) {

        //先尝试从MMKV取值
        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null != mmkvEncrypt && mmkvEncrypt.containsKey(key)) {
            return mmkvEncrypt.getInt(key, defaultValue);
        }

        MMKV mmkv2 = getMMKV();
        if (null != mmkv2 && mmkv2.containsKey(key)) {
            int value = mmkv2.getInt(key, defaultValue);
            if (null != mmkvEncrypt) {
                mmkvEncrypt.putInt(key, value);
                mmkv2.remove(key);
            }
            return value;
        }

        //尝试从SP取值，取到后会保存到MMKV中，并从SP中删除。
        int value = 0;
        // If the release-build read throws, defaultValue is returned and the entry stays in place.
        SharedPreferences sp = BoosterSharedPreferences.getSharedPreferences(
                ApplicationUtil.getSharedApplication(), FILE_NAME);

        if (ApplicationUtil.isApkInDebug()) {
            value = sp.getInt(key, defaultValue);
        } else {
            try {
                value = sp.getInt(key, defaultValue);
            } catch (Exception e) {
                Log.e("SP", Log.getStackTraceString(e));
                return defaultValue;
            }
        }

        if (null != mmkv2) {
            mmkv2.putInt(key, value);
            removeSP(key);
        }

        return value;
    }

    public static long getLong(String key) {
        // The int literal 0 widens to 0L.
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultValue) {

        //先尝试从MMKV取值
        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null != mmkvEncrypt && mmkvEncrypt.containsKey(key)) {
            return mmkvEncrypt.getLong(key, defaultValue);
        }

        MMKV mmkv2 = getMMKV();
        if (null != mmkv2 && mmkv2.containsKey(key)) {
            long value = mmkv2.getLong(key, defaultValue);
            if (null != mmkvEncrypt) {
                mmkvEncrypt.putLong(key, value);
                mmkv2.remove(key);
            }
            return value;
        }

        //尝试从SP取值，取到后会保存到MMKV中，并从SP中删除。
        long value = 0;
        SharedPreferences sp = BoosterSharedPreferences.getSharedPreferences(
                ApplicationUtil.getSharedApplication(), FILE_NAME);

        // Debug builds let a type mismatch throw; release builds log it and return defaultValue,
        // which skips the migration below.
        if (ApplicationUtil.isApkInDebug()) {
            value = sp.getLong(key, defaultValue);
        } else {
            try {
                value = sp.getLong(key, defaultValue);
            } catch (Exception e) {
                Log.e("SP", Log.getStackTraceString(e));
                return defaultValue;
            }
        }

        if (null != mmkv2) {
            mmkv2.putLong(key, value);
            removeSP(key);
        }

        return value;
    }

    public static float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * Same lookup and migration as the other getters, with the float accessors; the no-default
     * overload passes 0, widened to 0f.
     */
    public static float getFloat(String key, float defaultValue) {

        //先尝试从MMKV取值
        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null != mmkvEncrypt && mmkvEncrypt.containsKey(key)) {
            return mmkvEncrypt.getFloat(key, defaultValue);
        }

        MMKV mmkv2 = getMMKV();
        if (null != mmkv2 && mmkv2.containsKey(key)) {
            float value = mmkv2.getFloat(key, defaultValue);
            if (null != mmkvEncrypt) {
                mmkvEncrypt.putFloat(key, value);
                mmkv2.remove(key);
            }
            return value;
        }

        //尝试从SP取值，取到后会保存到MMKV中，并从SP中删除。
        float value = 0;
        SharedPreferences sp = BoosterSharedPreferences.getSharedPreferences(
                ApplicationUtil.getSharedApplication(), FILE_NAME);

        if (ApplicationUtil.isApkInDebug()) {
            value = sp.getFloat(key, defaultValue);
        } else {
            try {
                value = sp.getFloat(key, defaultValue);
            } catch (Exception e) {
                Log.e("SP", Log.getStackTraceString(e));
                return defaultValue;
            }
        }

        if (null != mmkv2) {
            mmkv2.putFloat(key, value);
            removeSP(key);
        }

        return value;
    }

    /**
     * 移除key对应的数据
     *
     */
    public static void remove(String key) {
        // Clears the key from SharedPreferences and from both MMKV instances, so no store can
        // bring it back on a later read.
        removeSP(key);
        removeMMKV(key);
    }

    /**
     * 移除key对应的数据
     *
     * @param key 键
     */
    private static void removeSP(String key) {
        SharedPreferences.Editor editor = BoosterSharedPreferences
                .getSharedPreferences(ApplicationUtil.getSharedApplication(), FILE_NAME).edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Each instance is cleared independently; one that failed to open is skipped.
     */
    private static void removeMMKV(String key) {
        MMKV mmkv2 = getMMKV();
        if (null != mmkv2) {
            mmkv2.remove(key);
        }
        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null != mmkvEncrypt) {
            mmkvEncrypt.remove(key);
        }
    }

    /**
     * 移除数据
     */
    public static void removeMap(Map<String, String> map) {
        // Only the map's keys are used; its values play no part.
        removeMapSP(map);
        removeMapMMKV(map);
    }

    /**
     * 移除数据
     */
    private static void removeMapSP(Map<String, String> map) {
        SharedPreferences.Editor editor = BoosterSharedPreferences
                .getSharedPreferences(ApplicationUtil.getSharedApplication(), FILE_NAME).edit();
        // All removals share one editor, which is applied once after the loop.
        for (String key : map.keySet()) {
            editor.remove(key);
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Calls removeMMKV once per key, which goes through both synchronized getters each time.
     */
    private static void removeMapMMKV(Map<String, String> map) {
        for (String key : map.keySet()) {
            removeMMKV(key);
        }
    }

    public static boolean contains(String key) {
        // SharedPreferences is checked first; when it holds the key, MMKV is not consulted at all.
        return containsSP(key) || containsMMKV(key);
    }

    private static boolean containsSP(String key) {
        SharedPreferences sp = BoosterSharedPreferences.getSharedPreferences(
                ApplicationUtil.getSharedApplication(), FILE_NAME);
        return sp.contains(key);
    }

    private static boolean containsMMKV(String key) {
        boolean isContain = false;
        MMKV mmkvEncrypt = getMMKVEncrypt();
        if (null != mmkvEncrypt) {
            isContain = mmkvEncrypt.contains(key);
        }

        // The plain instance is consulted only when the encrypted one lacks the key or could not
        // be opened.
        if (!isContain) {
            MMKV mmkv = getMMKV();
            if (null != mmkv) {
                isContain = mmkv.contains(key);
            }
        }
        return isContain;
    }


    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when this nested class is initialized; stays null if Editor has no public
         * apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // apply updates memory at once and writes to disk asynchronously; a reflection failure
            // falls through to commit, which writes synchronously.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }
            // Reached when apply was not found or its reflective call threw.
            editor.commit();
        }
    }

}
