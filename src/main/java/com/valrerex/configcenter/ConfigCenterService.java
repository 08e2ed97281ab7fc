package com.valrerex.configcenter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cmcc.migux.threading.DispatchQueue;
import com.valrerex.configcenter.configuration.cache.ConfigurationMap;
import com.valrerex.configcenter.configuration.cache.ConfigurationSP;
import com.valrerex.foundation.data.config.ConfigData;
import com.valrerex.iconfigcenter.service.IConfigCenterService;
import com.valrerex.output.service.biz.configcenter.IMGConfigCenterService;
import com.cmcc.migux.util.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's config center. Values put by the loaders wait in memory (ConfigurationMap) until a
 * save-all moves them, in one write, into the stored map (ConfigurationSP); reads look at the
 * waiting values first.
 */
public class ConfigCenterService implements IConfigCenterService, IMGConfigCenterService {
    private static final String TAG = "ConfigCenterService";
    private final ConfigurationMap pending = new ConfigurationMap("pending");
    private final ConfigurationSP store = new ConfigurationSP("ConfigCenter");
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
        store.setInitConfigAfterAppStarted(true);
    }

    @Override
    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getConfigurationString(String module, String key) {
        if (pending.contains(module, key)) {
            return pending.getString(module, key, null);
        }
        return store.getString(module, key, null);
    }

    @Override
    public boolean getConfigurationBoolean(String module, String key) {
        return "true".equalsIgnoreCase(getConfigurationString(module, key));
    }

    @Override
    public synchronized void putUserValueManualSave(String module, String key, String value) {
        if (module != null && key != null && value != null) {
            pending.putString(module, key, value);
        }
    }

    @Override
    public void asyncUserValueSaveAll() {
        asyncUserValueSaveAll(null);
    }

    @Override
    public void asyncUserValueSaveAll(AsyncUserValueSaveAllCallBack callBack) {
        DispatchQueue.global.async(() -> {
            syncUserValueSaveAll();
            if (callBack != null) {
                callBack.onEnd();
            }
        });
    }

    @Override
    public synchronized void syncUserValueSaveAll() {
        ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> batch = new ConcurrentHashMap<>();
        for (Map.Entry<String, List<String>> module : pending.getModuleKey().entrySet()) {
            ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
            for (String key : module.getValue()) {
                String value = pending.getString(module.getKey(), key, null);
                if (value != null) {
                    values.put(key, value);
                }
            }
            batch.put(module.getKey(), values);
        }
        store.putAll(batch);
        for (Map.Entry<String, ConcurrentHashMap<String, Object>> module : batch.entrySet()) {
            for (String key : module.getValue().keySet()) {
                pending.remove(module.getKey(), key);
            }
        }
    }

    @Override
    public void globalParseFinish(String body) {
        Log.i(TAG, "global settings loaded");
    }

    @Override
    public void globalParseFinishFailed(int code) {
        Log.w(TAG, "global settings failed: " + code);
    }

    @Override
    public void legaoInitParseFinish(int source, boolean isOnline, Map<String, ConfigData> response) {
        Log.i(TAG, "init params loaded from " + source + (isOnline ? " (online)" : ""));
    }

    @Override
    public void legaoInitParseFinishFail(int source, boolean isOnline, String errorMsgWithJson) {
        Log.w(TAG, "init params failed from " + source + ": " + errorMsgWithJson);
    }

    /** The JSON value of module and key as a type; null when missing or not of that form. */
    @Override
    public <T> T getConfigValue(String module, String key, Class<T> type) {
        String value = getConfigurationString(module, key);
        try {
            return value == null ? null : JsonUtil.fromJson(value, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
