package com.valrerex.iconfigcenter.service;

/** Where a load of the init-param (Lego) config comes from. */
public class ConfigCenterInit {
    public static final int INIT_LEGO_SOURCE_FROM_NET = 1;
    public static final int INIT_LEGO_SOURCE_FROM_LOCAL = 2;
    public static final int INIT_LEGO_SOURCE_FROM_CMD = 3;
}
