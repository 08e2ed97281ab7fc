package com.valrerex.capability.mgkit;

import com.cmcc.migux.localStorage.SPHelper;

/**
 * Switches for the built-in network tables (service hosts, static CDN paths, backup IPs): each
 * is on unless turned off in SPHelper under its key.
 */
public class DZNetConfigSwitch {
    public static final String KEY_LOCAL_HOST_CONFIG = "dz_use_local_host_config";
    public static final String KEY_LOCAL_STATIC_HOST_CONFIG = "dz_use_local_static_host_config";
    public static final String KEY_LOCAL_IP_CONFIG = "dz_use_local_ip_config";
    private static final DZNetConfigSwitch INSTANCE = new DZNetConfigSwitch();

    public static DZNetConfigSwitch getInstance() {
        return INSTANCE;
    }

    public boolean isUseLocalHostConfig() {
        return SPHelper.getBoolean(KEY_LOCAL_HOST_CONFIG, true);
    }

    public boolean isUseLocalStaticHostConfig() {
        return SPHelper.getBoolean(KEY_LOCAL_STATIC_HOST_CONFIG, true);
    }

    public boolean isUseLocalIPConfig() {
        return SPHelper.getBoolean(KEY_LOCAL_IP_CONFIG, true);
    }
}
