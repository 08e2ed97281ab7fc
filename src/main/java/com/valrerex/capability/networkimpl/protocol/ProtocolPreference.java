package com.valrerex.capability.networkimpl.protocol;

import com.valrerex.capability.network.NetworkManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which IP version each host should be reached over (NetworkManager.TCPPP_*); TCPPP_DEFAULT
 * unless set.
 */
public class ProtocolPreference {
    private static final ProtocolPreference INSTANCE = new ProtocolPreference();
    private final Map<String, Integer> preferences = new ConcurrentHashMap<>();

    public static ProtocolPreference getInstance() {
        return INSTANCE;
    }

    public int getPreference(String host) {
        Integer preference = host == null ? null : preferences.get(host);
        return preference == null ? NetworkManager.TCPPP_DEFAULT : preference;
    }

    public void setPreference(String host, int preference) {
        preferences.put(host, preference);
    }
}
