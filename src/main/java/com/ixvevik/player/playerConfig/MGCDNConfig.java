package com.ixvevik.player.playerConfig;

import java.util.HashMap;
import java.util.Map;

/** CDN settings: host redirects (domain to domain), the CDN list and the service host name. */
public class MGCDNConfig {
    public Map<String, String> cdnDomain = new HashMap<>();
    public String cdnList;
    public String hostname;

    @Override
    public String toString() {
        return "MGCDNConfig{cdnDomain=" + cdnDomain + ", cdnList='" + cdnList + "', hostname='" + hostname + "'}";
    }
}
