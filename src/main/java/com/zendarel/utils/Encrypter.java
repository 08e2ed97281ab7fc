package com.zendarel.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Decoding of server fields sent encoded. */
public class Encrypter {
    /** Text of a Base64 field as UTF-8; null stays null. */
    public static String decodeBase64(String text) {
        if (text == null) {
            return null;
        }
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
