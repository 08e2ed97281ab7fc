package com.cmcc.networkconfig;

import com.valrerex.capability.NetworkConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The backup hosts: for each request domain, the domain to turn to when it fails. */
public final class NetConfigUtils {
    private static final NetConfigUtils INSTANCE = new NetConfigUtils();
    private final Map<String, String> backupHosts = new ConcurrentHashMap<>();

    public static NetConfigUtils getInstance() {
        return INSTANCE;
    }

    /** Reads the domain table (NetworkConstant.DEFAULT_CONFIG) into the backup-host map. */
    public void requestBackupHostMap() {
        try {
            JSONArray table = new JSONArray(NetworkConstant.DEFAULT_CONFIG);
            for (int i = 0; i < table.length(); i++) {
                JSONObject row = table.getJSONObject(i);
                String bak = row.optString("domainBak");
                if (!bak.isEmpty()) {
                    backupHosts.put(row.getString("domain"), bak);
                }
            }
        } catch (JSONException ignored) {
            // the table is the app's own constant
        }
    }

    /** The backup of domain; null when it has none. */
    public String getBackupHost(String domain) {
        return backupHosts.get(domain);
    }
}
