package com.valrerex.foundation.data;

import java.util.HashMap;

/** A route's extra data: values by key, read back as text. */
public class MasterObjectData extends HashMap<String, Object> {

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
