package com.valrerex.capability.encry;

import com.valrerex.capability.network.encrypt.netgate.util.EncryptUtils;

/**
 * The app's decryptor: AES/ECB with the given key (EncryptUtils). Gives null when the text does
 * not decrypt with that key.
 */
public class EncryAndDecryption implements IEncryAndDecryption {

    @Override
    public String decryptCommonUrlResponse(String cipherText, String key, int mode) {
        return decrypt(cipherText, key);
    }

    @Override
    public String decryptPlayUrlResponse(String cipherText, String key, int mode) {
        return decrypt(cipherText, key);
    }

    private static String decrypt(String cipherText, String key) {
        if (cipherText == null || key == null) {
            return null;
        }
        try {
            return EncryptUtils.desEncrypt(cipherText.trim(), key);
        } catch (Exception e) {
            return null;
        }
    }
}
