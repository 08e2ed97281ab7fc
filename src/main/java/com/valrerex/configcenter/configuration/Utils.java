package com.valrerex.configcenter.configuration;

import android.util.Log;

import java.util.regex.Pattern;

/** Number tests on config text, and the trace that the caches write while reading. */
public class Utils {
    private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
    private static final Pattern DOUBLE = Pattern.compile("[-+]?\\d*\\.\\d+([eE][-+]?\\d+)?|[-+]?\\d+\\.\\d*");

    /** A whole or decimal number. */
    public static boolean isNumeric(String s) {
        return isInteger(s) || isDouble(s);
    }

    public static boolean isInteger(String s) {
        return s != null && INTEGER.matcher(s.trim()).matches();
    }

    /** A number with a decimal point. */
    public static boolean isDouble(String s) {
        return s != null && DOUBLE.matcher(s.trim()).matches();
    }

    /** Adds the value read to the caller's trace (when it passed one) and to the log. */
    public static void log(String tag, StringBuffer sb, Object value) {
        if (sb != null) {
            sb.append(tag).append(": ").append(value).append('\n');
        }
        Log.d(tag, String.valueOf(value));
    }
}
