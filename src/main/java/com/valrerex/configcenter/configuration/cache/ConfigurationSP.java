/*
 * Caches configuration as a map from module to key to text, and saves the whole tree as one JSON
 * string through SPHelper under the key getKey(mode, mode). Every put turns its value into text
 * (String.valueOf for primitives and strings, JsonUtil JSON for maps, lists and other objects),
 * updates the in-memory map and writes the full JSON again. Reads go through contains, which fills
 * the in-memory map from the saved JSON when it is empty. That load happens only once
 * setInitConfigAfterAppStarted(true) has been called or a write has forced it. Typed getters then
 * parse the stored string and fall back to the ConfigurationMode defaults. initSpMap lays memory
 * over the saved JSON, and delAllData clears both.
 */
package com.valrerex.configcenter.configuration.cache;

import android.text.TextUtils;

import com.cmcc.migux.localStorage.SPHelper;
import com.cmcc.migux.util.JsonUtil;
import com.valrerex.configcenter.configuration.Utils;
import com.valrerex.configcenter.utils.ConfigJsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigurationSP implements IConfigurationCache {

    /**
     * The lazy load and initSpMap can replace this map wholesale, so methods read the field each
     * time instead of keeping a reference to it.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> configMap = new ConcurrentHashMap<>();
    /**
     * Decides whether a load started by a read may read the saved JSON. Writes ignore it and
     * always load first.
     */
    private boolean initConfigAfterAppStarted = false;
    private static final String TAG = "ConfigurationSP";

    /**
     * Prefix of the storage key and header of getAllDatalogs, so instances with different modes
     * save under different keys.
     */
    private String mode;

    public ConfigurationSP(String mode) {
        this.mode = mode;

    }


    @Override
    public void putAll(ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> map) {
        saveMaps(map);
    }


    @Override
    public <T> void putUserValueAutoSave(String module, String key, T value) {
        putObject(module, key, value);
    }

    @Override
    public void putObject(String module, String key, Object value) {
        if (value instanceof Double) {
            putDouble(module, key, (Double) value);
        } else if (value instanceof Integer) {
            putInt(module, key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(module, key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(module, key, (Float) value);
        } else if (value instanceof String) {
            putString(module, key, (String) value);
        } else if (value instanceof Map) {
            putString(module, key, JsonUtil.toJson(value));
        } else if (value instanceof Boolean) {
            putBoolean(module, key, (Boolean) value);

        } else if (value instanceof ArrayList) {
            putString(module, key, JsonUtil.toJson(value));
        } else if (value != null) {
            putString(module, key, JsonUtil.toJson(value));
        }
    }


    private ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> initConfigMap() {
        return initConfigMap(initConfigAfterAppStarted);
    }

    /**
     * Loads only while the in-memory map is empty, so after the first load or the first put this
     * method does not read the saved JSON again. With ok false nothing is read and the map is only
     * made non-null. When getSPModuleMap returns null, an empty map is used.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> initConfigMap(boolean ok) {
        if (configMap == null || configMap.isEmpty()) {
            configMap = getSPModuleMap(ok);
            if (configMap == null) {
                configMap = new ConcurrentHashMap<>();
            }
        }

        return configMap;
    }
    /**
     * When memory already holds data, the saved JSON is read regardless of the flag and the
     * in-memory modules are laid over it. The merged result is not written back here.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> initSpMap() {
        if (configMap == null || configMap.isEmpty()) {
            configMap = getSPModuleMap(initConfigAfterAppStarted);
            if (configMap == null) {
                configMap = new ConcurrentHashMap<>();
            }
        }else {
            ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> spModuleMap = getSPModuleMap(true);
            if (spModuleMap==null){
                spModuleMap=new ConcurrentHashMap<>();
            }

            // The overlay works per module. An in-memory module replaces the saved one entirely,
            // so saved {a:{x:1,y:2}} with memory {a:{x:3}} gives {a:{x:3}}.
            spModuleMap.putAll(configMap);
            configMap=spModuleMap;

        }

        return configMap;
    }


    private void saveMaps(ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> maps) {
        // Forces a load of the saved data before merging, so this write keeps entries saved
        // earlier.
        initConfigMap(true);
        if (maps != null) {
            Iterator<Map.Entry<String, ConcurrentHashMap<String, Object>>> iterator = maps.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ConcurrentHashMap<String, Object>> entry = iterator.next();
                saveValues(entry.getKey(), entry.getValue());
            }
            // One save covers all modules in the batch. When maps is null only the load above
            // happens.
            SPHelper.put(getKey(mode, mode), JsonUtil.toJson(configMap));
        }
    }

    // Values are stored as strings (JSON for non-primitive objects) before merging into the module map
    private void saveValues(String module, ConcurrentHashMap<String, Object> configMap1) {
        ConcurrentHashMap<String, Object> configMap2 = configMap.get(module);

        if (configMap2 == null) {
            configMap2 = new ConcurrentHashMap();
        }
        if (configMap1 != null) {
            Iterator<Map.Entry<String, Object>> iterator = configMap1.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                // Rewrites entries of the caller's map in place while iterating it, which
                // ConcurrentHashMap iterators permit. The caller's map is changed as a side
                // effect.
                if (value instanceof Double) {
                    configMap1.put(key, String.valueOf(value));
                } else if (value instanceof Integer) {
                    configMap1.put(key, String.valueOf(value));
                } else if (value instanceof Long) {
                    configMap1.put(key, String.valueOf(value));
                } else if (value instanceof Float) {
                    configMap1.put(key, String.valueOf(value));
                } else if (value instanceof String) {
                    configMap1.put(key, String.valueOf(value));
                } else if (value instanceof Map) {
                    configMap1.put(key, JsonUtil.toJson(value));

                } else if (value instanceof Boolean) {
                    configMap1.put(key, String.valueOf(value));
                } else if (value instanceof ArrayList) {
                    configMap1.put(key, JsonUtil.toJson(value));
                } else if (value != null) {
                    configMap1.put(key, JsonUtil.toJson(value));
                }
            }
        }


        // Incoming keys win over old ones in the same module, and old keys missing from the
        // incoming map are kept.
        configMap2.putAll(configMap1);

        configMap.put(module, configMap2);
    }


    @Override
    public void putFloat(String module, String key, float value) {
        put(module, key, String.valueOf(value));
    }


    @Override
    public void putString(String module, String key, String value) {
        put(module, key, String.valueOf(value));
    }

    @Override
    public void putInt(String module, String key, int value) {
        put(module, key, String.valueOf(value));
    }

    @Override
    public void putLong(String module, String key, long value) {
        put(module, key, String.valueOf(value));
    }

    @Override
    public void putBoolean(String module, String key, boolean value) {
        put(module, key, String.valueOf(value));
    }

    @Override
    public void putDouble(String module, String key, Double value) {
        put(module, key, String.valueOf(value));
    }

    private void put(String module, String key, Object value) {
        // Loads stored data first, even before the app-started flag, so the string written
        // below keeps what was persisted.
        initConfigMap(true);
        ConcurrentHashMap<String, Object> configMap1 = configMap.get(module);
        if (configMap1 == null) {
            configMap1 = new ConcurrentHashMap();
        }

        configMap1.put(key, value);
        configMap.put(module, configMap1);
        // The whole tree is serialized on every single put, so the cost grows with the total
        // number of keys, not only the one changed.
        SPHelper.put(getKey(mode, mode), JsonUtil.toJson(configMap));

    }


    @Override
    public float getFloat(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            Object object = getObject(module, key);

            if (object instanceof String) {
                String obj = (String) object;
                if (Utils.isNumeric(obj)) {
                    log(sb, object);
                    return Float.valueOf(obj);
                } else {
                    if (!TextUtils.isEmpty(obj)) {
                        return ConfigurationMode.CONFIGURATION_DEFAULT_FLOAT;
                    }
                }
            }
        }
        return ConfigurationMode.CONFIGURATION_DEFAULT_FLOAT;
    }


    /**
     * The module must exist. Callers check contains first, and that check also starts the lazy
     * load.
     */
    private Object getObject(String module, String key) {
        ConcurrentHashMap<String, Object> moduleMap = configMap.get(module);

        return moduleMap.get(key);
    }

    @Override
    public String getString(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            Object object = getObject(module, key);

            if (object instanceof String) {
                String obj = (String) object;
                object = obj;

            } else {
                if (object != null) {
                    object = JsonUtil.toJson(object);
                }
            }
            log(sb, object);
            return (String) object;

        }


        return null;
    }

    @Override
    public int getInt(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            Object object = getObject(module, key);

            if (object instanceof String) {

                log(sb, object);
                String obj = (String) object;
                // The decimal check runs before the integer one. A decimal string is parsed as
                // Double and truncated, so "7.8" gives 7.
                if (Utils.isDouble(obj)) {
                    Double aDouble = Double.valueOf(obj);
                    return aDouble.intValue();
                } else if (Utils.isInteger(obj)) {
                    return Integer.valueOf(obj);
                } else {
                    if (!TextUtils.isEmpty(obj)) {
                        return ConfigurationMode.CONFIGURATION_DEFAULT_INT;
                    }
                }
            }
        }
        return ConfigurationMode.CONFIGURATION_DEFAULT_INT;
    }

    @Override
    public long getLong(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            Object object = getObject(module, key);

            if (object instanceof String) {
                log(sb, object);
                String obj = (String) object;
                if (Utils.isDouble(obj)) {
                    Double aDouble = Double.valueOf(obj);
                    return aDouble.longValue();
                } else if (Utils.isInteger(obj)) {
                    return Long.valueOf(obj);
                } else {
                    if (!TextUtils.isEmpty(obj)) {
                        return ConfigurationMode.CONFIGURATION_DEFAULT_LONG;

                    }
                }
            }
        }
        return ConfigurationMode.CONFIGURATION_DEFAULT_LONG;
    }


    @Override
    public boolean getBoolean(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            Object object = getObject(module, key);
            if (object instanceof String && TextUtils.equals((String) object, "true")) {
                log(sb, object);
                return true;
            }

            log(sb, object);

        }

        return false;
    }

    @Override
    public double getDouble(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            Object object = getObject(module, key);

            if (object instanceof String) {
                log(sb, object);
                String obj = (String) object;
                if (Utils.isNumeric(obj)) {
                    return Double.valueOf(obj);
                } else {
                    if (!TextUtils.isEmpty(obj)) {
                        return ConfigurationMode.CONFIGURATION_DEFAULT_DOUBLE;
                    }
                }
            }
        }
        return ConfigurationMode.CONFIGURATION_DEFAULT_DOUBLE;
    }

    @Override
    public boolean contains(String module, String key) {
        initConfigMap();
        if (configMap.containsKey(module)) {
            ConcurrentHashMap<String, Object> configMap1 = configMap.get(module);
            if (configMap1 != null && configMap1.containsKey(key)) {
                return true;
            }

        }

        return false;
    }


    /**
     * Returns null when ok is false. Otherwise it returns whatever ConfigJsonUtil parses from the
     * string saved under the shared key.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> getSPModuleMap(boolean ok) {
        ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> configMap1 = null;
        if (ok) {

            String string = SPHelper.getString(getKey(mode, mode));

            configMap1 = (ConcurrentHashMap) ConfigJsonUtil.fromJsonStringReader(string, new TypeToken<ConcurrentHashMap<String,
                    ConcurrentHashMap<String, Object>>>() {}.getType());


        }


        return configMap1;
    }


    @Override
    public Object getObject(String module, String key, StringBuffer sb) {
        if (contains(module, key)) {
            return getString(module, key, sb);
        }
        return null;
    }

    @Override
    public void remove(String module, String key) {
        if (contains(module, key)) {
            ConcurrentHashMap<String, Object> module1 = configMap.get(module);
            module1.remove(key);
            configMap.put(module, module1);

            SPHelper.put(getKey(mode, mode), JsonUtil.toJson(configMap));

        }
    }

    /**
     * Joins the field mode with both arguments, so getKey(mode, mode) with mode "cfg" gives
     * "cfgcfgcfg", and a module and key give mode + module + key.
     */
    private String getKey(String mode, String value) {
        String s = this.mode + mode + value;
        return s;
    }

    private Long getSPLong(String module, String key, StringBuffer sb) {
        // A saved value equal to the default cannot be told apart from a missing one, so both give
        // null. The int and float helpers below follow the same rule.
        long aLong = SPHelper.getLong(getKey(module, key), ConfigurationMode.CONFIGURATION_DEFAULT_LONG);
        if (aLong != ConfigurationMode.CONFIGURATION_DEFAULT_LONG) {
            log(sb, aLong);
            return aLong;
        }
        return null;
    }

    private Integer getSPInt(String module, String key, StringBuffer sb) {
        int aLong = SPHelper.getInt(getKey(module, key), ConfigurationMode.CONFIGURATION_DEFAULT_INT);
        if (aLong != ConfigurationMode.CONFIGURATION_DEFAULT_INT) {
            log(sb, aLong);
            return aLong;
        }
        return null;
    }

    private Float getSPFloat(String module, String key, StringBuffer sb) {
        float aLong = SPHelper.getFloat(getKey(module, key), ConfigurationMode.CONFIGURATION_DEFAULT_FLOAT);
        if (aLong != ConfigurationMode.CONFIGURATION_DEFAULT_FLOAT) {
            log(sb, aLong);
            return aLong;
        }
        return null;
    }


    private void log(StringBuffer sb, Object object) {
        Utils.log(TAG, sb, object);
    }

    /**
     * An empty string is reported as null, so callers cannot tell an empty value from a missing
     * key. A null buffer is handed on to getString's logging.
     */
    public Object getValue(String module,String key) {
        if (contains(module, key)) {
            String object = getString(module, key, null);
            if (!TextUtils.isEmpty(object)){
                return object;
            }
        }
        return null;
    }

    @Override
    public String getAllDatalogs() {
        StringBuffer sb = new StringBuffer();

        String key = getKey(mode, mode);
        String string = SPHelper.getString(key);
        sb.append("\n");
        sb.append(mode);
        sb.append("\n");
        sb.append(" <sp: ");
        sb.append("all=");
        sb.append(string);
        sb.append(">");
        return sb.toString();
    }

    @Override
    public void setInitConfigAfterAppStarted(boolean initConfigAfterAppStarted) {
        // Read on each lazy load. Until it is true, getters work without loading stored data.
        this.initConfigAfterAppStarted = initConfigAfterAppStarted;
    }

    @Override
    public String getAllData(int requestKey) {
        if (requestKey == 0) {
            String key = getKey(mode, mode);
            return SPHelper.getString(key);
        }
        return "";
    }

    @Override
    public void delAllData() {
        if (configMap != null) {
            configMap.clear();
        }

        SPHelper.put(getKey(mode, mode), "");
    }


}
