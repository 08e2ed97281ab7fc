package com.valrerex.configcenter.configuration.response;

import com.valrerex.foundation.data.config.ConfigData;

import java.util.Map;

/** The init-param config answer (and the bundled config-data.txt): each config by its name. */
public class ConfigResponse {
    public int code;
    public String message;
    public Map<String, ConfigData> body;
}
