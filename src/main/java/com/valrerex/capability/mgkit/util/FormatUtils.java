package com.valrerex.capability.mgkit.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FormatUtils {

    /**
     * URL-encodes the text as UTF-8; null gives "".
     */
    public static String formatEncode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
