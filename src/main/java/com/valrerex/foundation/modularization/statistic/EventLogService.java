package com.valrerex.foundation.modularization.statistic;

import com.google.gson.Gson;
import com.valrerex.capability.network.NetType;
import com.valrerex.capability.network.NetworkManager;
import com.valrerex.capability.network.NetworkSession;
import com.valrerex.output.service.IStaticsService;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The probe and statistics services: each event goes to the log server as
 * {"event": name, "time": ms, "params": {...}}; a failed send is dropped.
 */
public class EventLogService implements IProbeService, IStaticsService {

    static final String LOG_HOST = "https://clog.videohub.example";
    static final String LOG_API = "/clog/v1/event";

    private final NetworkManager manager = NetworkManager.createInstance(LOG_HOST, NetType.THREAD_POOL_PUSHREQUEST);

    public EventLogService() {
        NetworkManager.Config config = NetworkManager.Config.cloneDefaultConfig();
        config.retryCount = 0;
        config.cacheResponse = false;
        config.dataSource = 2;
        manager.setManagerConfig(config);
        manager.setMainThreadCallback(false);
    }

    @Override
    public void logCustomEvent(String eventName, Map<String, String> params) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("event", eventName);
        event.put("time", System.currentTimeMillis());
        event.put("params", params);
        manager.postBody(LOG_API, null, new Gson().toJson(event), 0, new NetworkManager.Callback<String>() {
            @Override
            public void onSuccess(NetworkManager m, NetworkSession session, int tag, String response) {
            }

            @Override
            public void onFailure(NetworkManager m, NetworkSession session, int tag, Exception e) {
            }

            @Override
            public Type getResponseType() {
                return new NetworkManager.StringType();
            }
        });
    }
}
