package com.valrerex.iconfigcenter.service;

/** The config center's module names (GlobalConfiguration and LegaoConfiguration write under the first two). */
public class ConfigCenterModule {
    public static final String MODULE_GLOBAL = "Potal_Global";
    public static final String MODULE_LEGAO = "Legao_InitParams";
    public static final String MODULE_MGWEBVIEW = "MGWebView";
}
