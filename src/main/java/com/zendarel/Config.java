package com.zendarel;

import com.valrerex.capability.NetworkConstant;

/** Ad SDK settings. DOMAIN is the ad server root: the app's one server setting. */
public class Config {
    public static String DOMAIN = NetworkConstant.SERVER == null ? "" : NetworkConstant.SERVER;
}
