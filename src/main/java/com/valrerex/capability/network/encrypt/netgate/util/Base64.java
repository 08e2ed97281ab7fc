package com.valrerex.capability.network.encrypt.netgate.util;

/**
 * Standard Base64 (RFC 4648) for the ciphers beside it; decode skips line breaks.
 */
public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String str) {
        return java.util.Base64.getMimeDecoder().decode(str);
    }
}
