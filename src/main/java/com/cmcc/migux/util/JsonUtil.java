package com.cmcc.migux.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Json Util
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Serialize to json
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        if (object instanceof JSONObject) {
            return object.toString();
        } else {
            String json = null;
            try {
                json = gson.toJson(object);
            } catch (Exception e) {
                e.printStackTrace();
                if (AppBuildConfig.isDebug()) {
                    throw e;
                }
            }
            return json;
        }
    }

    /**
     * Deserialize to object
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T object = null;
        try {
            object = gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            if (AppBuildConfig.isDebug()) {
                throw e;
            }
        }
        return object;
    }

    /**
     * Deserialize to object with type
     *
     * @param jsonElement
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T fromJson(JsonElement jsonElement, Type type) {
        T object = null;
        try {
            object = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
            if (AppBuildConfig.isDebug()) {
                throw e;
            }
        }
        return object;
    }

    /**
     * Deserialize to object with type
     *
     * @param jsonElement
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String jsonElement, Type type) {
        T object = null;
        try {
            object = gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            e.printStackTrace();
            if (AppBuildConfig.isDebug()) {
                throw e;
            }
        }
        return object;
    }

}
