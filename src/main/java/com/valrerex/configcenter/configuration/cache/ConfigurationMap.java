/*
 * Holds configuration values in memory as a two-level concurrent map, from module name to key to
 * value, and serves typed reads from it. Every typed put goes through putValue, which stores the
 * value in its own boxed type. A typed getter first matches that exact type, then tries to parse a
 * String, and only then converts from another numeric box once contains confirms the key. A miss
 * or a value that cannot be converted yields the ConfigurationMode default for that type, null for
 * strings or false for booleans. Each match is appended to the caller's StringBuffer through
 * Utils.log. getModuleKey and getAllDatalogs walk the same map to build a text dump.
 */
package com.valrerex.configcenter.configuration.cache;

import com.cmcc.migux.util.JsonUtil;
import com.valrerex.configcenter.configuration.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigurationMap implements IConfigurationCache {

    /**
     * The outer key is the module and the inner key is the config key. getModuleConfigMap returns
     * this field itself, so changes made through that reference show up in every lookup here.
     */
    protected ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> moduleConfigMap = new ConcurrentHashMap<>();
    private static final String TAG = "ConfigurationMap";

    /**
     * Only printed as a header before each entry in getAllDatalogs; it plays no part in lookups or
     * puts.
     */
    private String mode;

    public ConfigurationMap(String mode) {
        this.mode = mode;
    }

    @Override
    public void putAll(ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> map) {
        // Replaces whole module maps by reference instead of merging them, so a module already
        // present loses all its old keys. ConcurrentHashMap rejects null module names and null
        // inner maps, so either throws NullPointerException.
        moduleConfigMap.putAll(map);
    }

    @Override
    public void putObject(String module, String key, Object value) {
        // Values keep their runtime type: an Integer put here is later found directly by getInt,
        // but a String holding digits has to take the parse path.
        putValue(module, key, value);
    }

    @Override
    public void putFloat(String module, String key, float value) {
        putValue(module, key, value);
    }

    @Override
    public void putString(String module, String key, String value) {
        putValue(module, key, value);
    }

    @Override
    public void putInt(String module, String key, int value) {
        putValue(module, key, value);
    }

    @Override
    public void putLong(String module, String key, long value) {
        putValue(module, key, value);

    }

    @Override
    public void putBoolean(String module, String key, boolean value) {
        putValue(module, key, value);
    }

    /**
     * The value is boxed, and ConcurrentHashMap rejects null values, so passing null throws
     * NullPointerException inside putValue.
     */
    @Override
    public void putDouble(String module, String key, Double value) {
        putValue(module, key, value);
    }


    @Override
    public float getFloat(String module, String key, StringBuffer sb) {
        Object object = getObject(module, key, sb);
        if (getMapFloat(sb, object)) {
            return (float) object;
        }
        if (object instanceof String) {
            String s = (String) object;
            if (Utils.isNumeric(s)) {
                log(sb, object);
                return Float.valueOf(s);
            }
        }
        if (contains(module, key)) {

            if (getMapDouble(sb, object)) {
                return ((Double) object).floatValue();
            }
            if (getMapInt(sb, object)) {
                return ((Integer) object).floatValue();
            }
            if (getMapLong(sb, object)) {
                return ((Long) object).floatValue();
            }
        }

        // Also reached for a stored Boolean, Map or other object, and for any string that
        // isNumeric rejects.
        return ConfigurationMode.CONFIGURATION_DEFAULT_FLOAT;
    }

    @Override
    public String getString(String module, String key, StringBuffer sb) {
        Object object = getObject(module, key, sb);
        if (object instanceof String) {
            String s = (String) object;
            log(sb, object);
            return s;
        }

        return null;
    }

    @Override
    public int getInt(String module, String key, StringBuffer sb) {
        Object object = getObject(module, key, sb);
        if (getMapInt(sb, object)) {
            return (int) object;
        }
        if (object instanceof String) {
            String s = (String) object;
            // Integer strings are tried before decimal ones. A decimal string goes through Double
            // and is truncated toward zero, so "2.9" gives 2 and "-2.9" gives -2.
            if (Utils.isInteger(s)) {
                log(sb, object);
                return Integer.valueOf(s);
            }
            if (Utils.isDouble(s)) {
                log(sb, object);
                return Double.valueOf(s).intValue();
            }
        }
        // The other numeric boxes narrow by the usual Java rules. A Double 3.99 gives 3, and a
        // Long above Integer.MAX_VALUE keeps only its low 32 bits, so 4294967297L gives 1.
        if (contains(module, key)) {
            if (getMapDouble(sb, object)) {
                return ((Double) object).intValue();
            }
            if (getMapFloat(sb, object)) {
                return ((Float) object).intValue();
            }
            if (getMapLong(sb, object)) {
                return ((Long) object).intValue();
            }
        }

        return ConfigurationMode.CONFIGURATION_DEFAULT_INT;
    }


    @Override
    public long getLong(String module, String key, StringBuffer sb) {
        Object object = getObject(module, key, sb);
        if (getMapLong(sb, object)) {
            return (long) object;
        }
        if (object instanceof String) {
            String s = (String) object;
            if (Utils.isInteger(s)) {
                log(sb, object);
                return Long.valueOf(s);
            }
            if (Utils.isDouble(s)) {
                log(sb, object);
                return Double.valueOf(s).longValue();
            }
        }
        if (contains(module, key)) {
            if (getMapDouble(sb, object)) {
                return ((Double) object).longValue();
            }
            if (getMapFloat(sb, object)) {
                return ((Float) object).longValue();
            }
            if (getMapInt(sb, object)) {
                return ((Integer) object).longValue();
            }
        }

        return ConfigurationMode.CONFIGURATION_DEFAULT_LONG;
    }

    @Override
    public boolean getBoolean(String module, String key, StringBuffer sb) {
        Object object = getObject(module, key, sb);
        if (object instanceof Boolean) {
            log(sb, object);
            return (Boolean) object;
        }

        return false;
    }

    @Override
    public double getDouble(String module, String key, StringBuffer sb) {
        Object object = getObject(module, key, sb);
        if (getMapDouble(sb, object)) {
            return (double) object;
        }
        if (object instanceof String) {
            String s = (String) object;
            if (Utils.isNumeric(s)) {
                log(sb, object);
                return Double.valueOf(s);
            }
        }
        if (contains(module, key)) {
            if (getMapLong(sb, object)) {
                return ((Long) object).doubleValue();
            }
            if (getMapFloat(sb, object)) {
                return ((Float) object).doubleValue();
            }
            if (getMapInt(sb, object)) {
                return ((Integer) object).doubleValue();
            }
        }

        return ConfigurationMode.CONFIGURATION_DEFAULT_DOUBLE;
    }

    @Override
    public boolean contains(String module, String key) {
        ConcurrentHashMap<String, Object> configMap = moduleConfigMap.get(module);
        if (configMap != null && configMap.containsKey(key)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * putIfAbsent makes module creation safe across threads. If another thread created the module
     * map first, that map is used and the local one is dropped, so neither thread's key is lost.
     */
    private void putValue(String module, String key, Object value) {
        ConcurrentHashMap<String, Object> configMap = moduleConfigMap.get(module);

        if (configMap == null) {
            ConcurrentHashMap<String, Object> created = new ConcurrentHashMap<>();
            configMap = moduleConfigMap.putIfAbsent(module, created);
            if (configMap == null) {
                configMap = created;
            }
        }
        configMap.put(key, value);
        moduleConfigMap.put(module, configMap);
    }

    @Override
    public Object getObject(String module, String key, StringBuffer sb) {
        ConcurrentHashMap<String, Object> configMap = moduleConfigMap.get(module);
        if (configMap != null && configMap.containsKey(key)) {
            return configMap.get(key);
        }

        return null;
    }

    @Override
    public <T> void putUserValueAutoSave(String module, String key, T value) {
        putObject(module, key, value);
    }

    @Override
    public <T> void putUserValue(String module, String key, T value) {
        putValue(module, key, value);
    }

    @Override
    public void putUserValue(String module, ConcurrentHashMap map) {
        moduleConfigMap.put(module, map);
    }

    @Override
    public void remove(String module, String key) {
        ConcurrentHashMap<String, Object> configMap = moduleConfigMap.get(module);
        if (configMap != null && configMap.containsKey(key)) {
            configMap.remove(key);
        }
    }


    /**
     * Each of the four getMapX helpers tests for one exact box type and logs the value when it
     * matches. A getter therefore logs only the form it is about to return.
     */
    private boolean getMapInt(StringBuffer sb, Object object) {
        if (object instanceof Integer) {
            log(sb, object);
            return true;
        }
        return false;
    }


    private boolean getMapDouble(StringBuffer sb, Object object) {
        if (object instanceof Double) {
            log(sb, object);
            return true;
        }
        return false;
    }

    private boolean getMapFloat(StringBuffer sb, Object object) {
        if (object instanceof Float) {
            log(sb, object);
            return true;
        }
        return false;
    }

    private boolean getMapLong(StringBuffer sb, Object object) {
        if (object instanceof Long) {
            log(sb, object);
            return true;
        }
        return false;
    }


    private void log(StringBuffer sb, Object object) {
        Utils.log(TAG, sb, object);
    }

    /**
     * Builds a fresh map from module name to its list of keys. Iteration over a ConcurrentHashMap
     * is weakly consistent, so puts made at the same time may or may not appear.
     */
    public ConcurrentHashMap<String, List<String>> getModuleKey() {
        ConcurrentHashMap<String, List<String>> keyMap = new ConcurrentHashMap<>();
        Iterator<Map.Entry<String, ConcurrentHashMap<String, Object>>> moduleCfgItr = moduleConfigMap.entrySet().iterator();
        while (moduleCfgItr.hasNext()) {
            Map.Entry<String, ConcurrentHashMap<String, Object>> moduleCfg = moduleCfgItr.next();
            keyMap.put(moduleCfg.getKey(), getKeys(moduleCfgItr, moduleCfg));
        }
        return keyMap;
    }

    /**
     * A module whose inner map is empty maps to an empty list, not to null.
     */
    private List<String> getKeys(Iterator<Map.Entry<String, ConcurrentHashMap<String, Object>>> moduleCfgItr, Map.Entry<String, ConcurrentHashMap<String, Object>> moduleCfg) {
        ConcurrentHashMap<String, Object> currentCfg = moduleCfg.getValue();
        List<String> keyList = new ArrayList<>();
        if (currentCfg != null && !currentCfg.isEmpty()) {
            Iterator<Map.Entry<String, Object>> cfgItr = currentCfg.entrySet().iterator();
            while (cfgItr.hasNext()) {
                Map.Entry<String, Object> moduleCfgItem = cfgItr.next();
                keyList.add(moduleCfgItem.getKey());
            }
        }
        return keyList;
    }

    /**
     * Does the same lookup as getObject without a buffer; getAllDatalogs uses it for each listed
     * key.
     */
    public Object getValue(String module, String key) {
        ConcurrentHashMap<String, Object> moduleCfg = moduleConfigMap.get(module);
        if (moduleCfg != null && moduleCfg.containsKey(key)) {
            return moduleCfg.get(key);
        }
        return null;
    }

    @Override
    public String getAllDatalogs() {
        StringBuffer sb = new StringBuffer();
        ConcurrentHashMap<String, List<String>> keyMap = getModuleKey();
        if (keyMap==null||keyMap.isEmpty()){
            return "";
        }


        Iterator<Map.Entry<String, List<String>>> moduleIt = keyMap.entrySet().iterator();
        while (moduleIt.hasNext()) {
            Map.Entry<String, List<String>> next = moduleIt.next();
            String module = next.getKey();
            List<String> value = next.getValue();
            if (value == null) {
                continue;
            }
            Iterator<String> keyList = value.listIterator();
            while (keyList.hasNext()) {
                String key = keyList.next();
                sb.append("\n");
                sb.append(mode);
                sb.append("\n");
                sb.append("module: ");
                sb.append(module);
                sb.append(" key: ");
                sb.append(key);
                // The value is looked up again here. If the key was removed after getModuleKey
                // ran, the value is null and its JSON form is written instead.
                Object value1 = getValue(module, key);

                sb.append(" <map: ");
                sb.append("value=");
                sb.append(JsonUtil.toJson(value1));
                sb.append(">");


            }


        }
        return sb.toString();
    }

    /**
     * Returns the live map, not a copy, so writes through it skip putValue.
     */
    public ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> getModuleConfigMap() {
        return moduleConfigMap;
    }
}
