package com.valrerex.foundation.modularization.statistic;

import java.util.Map;

/**
 * Network probe events (slow requests, CDN freshness, network checks).
 */
public interface IProbeService {
    void logCustomEvent(String eventName, Map<String, String> params);
}
