package com.valrerex.configcenter.configuration.cache;

/** What the config caches give for a key they don't hold (or can't read as the asked type). */
public class ConfigurationMode {
    public static final int CONFIGURATION_DEFAULT_INT = -1;
    public static final long CONFIGURATION_DEFAULT_LONG = -1L;
    public static final float CONFIGURATION_DEFAULT_FLOAT = -1f;
    public static final double CONFIGURATION_DEFAULT_DOUBLE = -1d;
}
