package valrerex.cmcc.com.configuration;

import com.google.gson.Gson;

/** Reads one request's settings from its JSON; null for missing or bad JSON. */
public class ConfigHelper {
    private static final Gson GSON = new Gson();

    public static DataCenterConfig getConfig(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, DataCenterConfig.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
