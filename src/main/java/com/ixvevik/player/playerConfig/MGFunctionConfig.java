package com.ixvevik.player.playerConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Online player config: the last JSON the app got from its server is kept and merged over every
 * player config (property keys at the top level, CDN keys under "cdn").
 */
public class MGFunctionConfig {
    private static final MGFunctionConfig INSTANCE = new MGFunctionConfig();
    private JSONObject online;

    public static MGFunctionConfig getInstance() {
        return INSTANCE;
    }

    public synchronized MGPlayerConfig jsonParse(MGPlayerConfig config, MGOnlineConfig onlineConfig) {
        if (onlineConfig == null || onlineConfig.json == null) return config;
        try {
            online = new JSONObject(onlineConfig.json);
        } catch (JSONException e) {
            return config;
        }
        return mixIfHasOnlineConfig(config);
    }

    public synchronized MGPlayerConfig mixIfHasOnlineConfig(MGPlayerConfig config) {
        if (online == null || config == null) return config;
        config.getPlayerPropertyConfig().jsonParse(online);
        JSONObject cdn = online.optJSONObject("cdn");
        if (cdn != null) {
            MGCDNConfig cdnConfig = config.getCDNConfig();
            cdnConfig.cdnList = cdn.optString("cdnList", cdnConfig.cdnList);
            cdnConfig.hostname = cdn.optString("hostname", cdnConfig.hostname);
            JSONObject domains = cdn.optJSONObject("cdnDomain");
            if (domains != null) {
                for (java.util.Iterator<String> it = domains.keys(); it.hasNext(); ) {
                    String key = it.next();
                    cdnConfig.cdnDomain.put(key, domains.optString(key));
                }
            }
        }
        return config;
    }
}
