package com.valrerex.capability.encry;

/**
 * Decrypts response payloads. mode names the key scheme; Former is the one the responses use.
 */
public interface IEncryAndDecryption {
    int Former = 0;

    String decryptCommonUrlResponse(String cipherText, String key, int mode);

    String decryptPlayUrlResponse(String cipherText, String key, int mode);
}
