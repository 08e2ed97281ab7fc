package com.valrerex.capability.network.util;

import java.util.TreeMap;

/**
 * A map whose String keys ignore case, as HTTP header names do.
 */
public class NoCaseMap<V> extends TreeMap<String, V> {
    public NoCaseMap() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
