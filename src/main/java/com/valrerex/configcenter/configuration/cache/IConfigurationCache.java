package com.valrerex.configcenter.configuration.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A config store: values by module, then key. The typed getters write what they read into sb when
 * it is given. The defaults serve the stores that have no such step (ConfigurationMap keeps no
 * data on disk; ConfigurationSP saves every put).
 */
public interface IConfigurationCache {

    void putAll(ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> map);

    void putObject(String module, String key, Object value);

    void putFloat(String module, String key, float value);

    void putString(String module, String key, String value);

    void putInt(String module, String key, int value);

    void putLong(String module, String key, long value);

    void putBoolean(String module, String key, boolean value);

    void putDouble(String module, String key, Double value);

    float getFloat(String module, String key, StringBuffer sb);

    String getString(String module, String key, StringBuffer sb);

    int getInt(String module, String key, StringBuffer sb);

    long getLong(String module, String key, StringBuffer sb);

    boolean getBoolean(String module, String key, StringBuffer sb);

    double getDouble(String module, String key, StringBuffer sb);

    boolean contains(String module, String key);

    Object getObject(String module, String key, StringBuffer sb);

    void remove(String module, String key);

    <T> void putUserValueAutoSave(String module, String key, T value);

    String getAllDatalogs();

    default <T> void putUserValue(String module, String key, T value) {
        putUserValueAutoSave(module, key, value);
    }

    default void putUserValue(String module, ConcurrentHashMap map) {
        for (Object entry : map.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            putUserValue(module, String.valueOf(e.getKey()), e.getValue());
        }
    }

    /** Until the app has started, a store may answer from memory only. */
    default void setInitConfigAfterAppStarted(boolean initConfigAfterAppStarted) {
    }

    default String getAllData(int requestKey) {
        return getAllDatalogs();
    }

    default void delAllData() {
    }
}
