package com.valrerex.iconfigcenter.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.valrerex.foundation.data.config.ConfigData;

import java.util.Map;

/**
 * The config center: values by module and key that the config loaders put and the app reads;
 * puts are kept in memory until a save-all stores them. The loaders report each load's end.
 */
public interface IConfigCenterService extends IProvider {

    String getAppVersion();

    String getConfigurationString(String module, String key);

    boolean getConfigurationBoolean(String module, String key);

    void putUserValueManualSave(String module, String key, String value);

    void asyncUserValueSaveAll();

    void asyncUserValueSaveAll(AsyncUserValueSaveAllCallBack callBack);

    void syncUserValueSaveAll();

    void globalParseFinish(String body);

    void globalParseFinishFailed(int code);

    void legaoInitParseFinish(int source, boolean isOnline, Map<String, ConfigData> response);

    void legaoInitParseFinishFail(int source, boolean isOnline, String errorMsgWithJson);

    interface AsyncUserValueSaveAllCallBack {
        void onEnd();
    }
}
