package com.ixvevik.player.RSA;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * Encrypts outgoing text (RSA, PKCS#1 padding, in blocks) with a key pair this install generates
 * once; the result is Base64 text.
 */
public class RSAUtil {
    private static final int KEY_BITS = 2048;
    private static final int BLOCK = KEY_BITS / 8 - 11;
    private static KeyPair keyPair;

    public static synchronized PublicKey getPublicKey() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(KEY_BITS);
            keyPair = generator.generateKeyPair();
        }
        return keyPair.getPublic();
    }

    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += BLOCK) {
                out.write(cipher.doFinal(data, i, Math.min(BLOCK, data.length - i)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
