package com.valrerex.ability.tools;

import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String str2LowerCase(String str) {
        return str == null ? null : str.toLowerCase(Locale.ROOT);
    }
}
