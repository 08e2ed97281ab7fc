package com.valrerex.configcenter.configuration.request;

import com.valrerex.capability.base.Request;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.configcenter.configuration.response.ConfigResponse;
import com.valrerex.foundation.data.config.ConfigData;

import java.lang.reflect.Type;
import java.util.Map;

import valrerex.cmcc.com.configuration.ConfigBids;
import valrerex.cmcc.com.configuration.DataCenterConfig;

/**
 * The init-param (Lego) config request: its path comes from the data-center config of
 * BID_PARAMS_CONFIG; the answer's body (each config by name) goes to the observer.
 */
public class ConfigRequest extends Request<Map<String, ConfigData>> {
    private final NetworkManager networkManager;

    public ConfigRequest(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public void subscribe(final RestfulApiObserver2<Map<String, ConfigData>> observer) {
        DataCenterConfig config = DataCenterConfig.init(ConfigBids.BID_PARAMS_CONFIG);
        if (config == null || config.getPath() == null) {
            observer.onError(-1, "no request config for " + ConfigBids.BID_PARAMS_CONFIG, null);
            return;
        }
        networkManager.get(config.getPath(), null, null, 0, new NetworkManager.Callback<ConfigResponse>() {
            @Override
            public void onSuccess(NetworkManager manager, NetworkSession session, int tag, ConfigResponse response) {
                if (response != null && response.code == 200 && response.body != null) {
                    observer.onSuccess(response.body);
                } else {
                    observer.onError(response == null ? -1 : response.code, response == null ? null : response.message, null);
                }
            }

            @Override
            public void onFailure(NetworkManager manager, NetworkSession session, int tag, Exception e) {
                observer.onError(-1, e == null ? null : e.getMessage(), e);
            }

            @Override
            public Type getResponseType() {
                return ConfigResponse.class;
            }
        });
    }
}
