package com.valrerex.foundation.mgvconstant;

import com.valrerex.capability.NetworkConstant;

/** The base address of the app-management (config) server. */
public class EnvConstant {
    public static String getBaseUrlHttp() {
        return NetworkConstant.DOMAIN_APP_SC;
    }
}
