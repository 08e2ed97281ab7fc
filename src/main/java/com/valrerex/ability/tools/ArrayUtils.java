package com.valrerex.ability.tools;

import java.util.Collection;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
