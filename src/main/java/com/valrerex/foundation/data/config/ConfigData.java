package com.valrerex.foundation.data.config;

import java.io.Serializable;

/** One init-param config: its value (often JSON text) and whether it is switched on. */
public class ConfigData implements Serializable {
    private String paramValue;
    private boolean active;

    public String getParamValue() {
        return paramValue;
    }

    public boolean isActive() {
        return active;
    }
}
