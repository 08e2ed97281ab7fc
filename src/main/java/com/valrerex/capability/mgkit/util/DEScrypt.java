/*
 * Encrypts and decrypts strings with DES under a caller-supplied key, carrying the ciphertext as
 * single-line Base64 in which "/" is replaced by "|"; decrypt undoes the swap before decoding.
 * Each call builds and initializes its own Cipher.
 */
package com.valrerex.capability.mgkit.util;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DEScrypt
{
    public static Cipher cipher;

    /**
     * @util encrypt
     * @method encrypt
     * @param str 要加的明文
     * @param k 密钥key
     * @return String 加密好的字符串，其中"/"替换为"|"
     * @throws Exception
     */

    public static String encrypt(String str, String k) throws Exception
    {
        if (str == null || str.length() == 0)
        {
            return "";
        }
        SecureRandom sr = new SecureRandom();
        // "DES" alone uses the provider's default mode and padding, so decryption must run where
        // those defaults match.
        Cipher cipher = Cipher.getInstance("DES");
        SecretKeySpec key = new SecretKeySpec(k.getBytes(), "DES");
        cipher.init(Cipher.ENCRYPT_MODE, key, sr);
        byte[] data = str.getBytes("UTF-8");
        byte[] encryptedData = cipher.doFinal(data);
        // Any CR/LF the encoder inserts is removed so the result stays on one line, and "/"
        // becomes "|", e.g. "ab/c=" becomes "ab|c=".
        String returnStr = Base64.encode(encryptedData);
        if (!TextUtils.isEmpty(returnStr)){
            returnStr = returnStr.replaceAll("\r\n", "");
            returnStr = returnStr.replaceAll("\r", "");
            returnStr = returnStr.replaceAll("\n", "");
            returnStr = returnStr.replace("/", "|");
        }
        return returnStr;
    }

    /**
     * @util decrypt
     * @method decrypt
     * @param str 要解密的密文
     * @param k 密钥key
     * @return String 解密出来的字符串
     * @throws Exception
     */
    public static String decrypt(String str, String k) throws Exception
    {
        if (str == null || str.length() == 0)
        {
            return "";
        }
        SecureRandom sr = new SecureRandom();
        Cipher cipher = Cipher.getInstance("DES");
        SecretKeySpec key = new SecretKeySpec(k.getBytes(), "DES");
        cipher.init(Cipher.DECRYPT_MODE, key, sr);
        // Restores "/" before decoding; the plaintext is then built with the platform default
        // charset, while encrypt used UTF-8.
        byte[] data = Base64.decode(str.replace("|", "/"));
        byte[] encryptedData = cipher.doFinal(data);
        String returnStr = new String(encryptedData);
        return returnStr;
    }

    //test
    public static void main(String[] args) throws Exception
    {
        // Round trip: encrypt, encode through FormatUtils.formatEncode, URL-decode, then decrypt
        // with the same key.
        String encrypt = encrypt("13000000000", "changeme");
        String s = FormatUtils.formatEncode(encrypt);
        System.out.println("***|decrypt={" + encrypt + "}");
        System.out.println("***|decryptEncode={" + s + "}");
        System.out.println("******************************************************************************");
        String decodeStr = URLDecoder.decode(s, "UTF-8");
        String decrypt = decrypt(decodeStr, "changeme");
        System.out.println("decrypt=" + decrypt);
    }

}
