package com.valrerex.configcenter.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;

/** JSON for the config stores: stored text is read leniently, and bad or empty text gives null. */
public class ConfigJsonUtil {
    private static final Gson GSON = new Gson();

    public static Object fromJsonStringReader(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(true);
            return GSON.fromJson(reader, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
