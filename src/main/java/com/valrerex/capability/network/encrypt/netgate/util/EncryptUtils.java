package com.valrerex.capability.network.encrypt.netgate.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 安全加密，加解密算法 AES
 */
public class EncryptUtils {


    static {
        int maxKeyLen;
        try {
            maxKeyLen = Cipher.getMaxAllowedKeyLength("AES");
            if (maxKeyLen < 256) {
                Class<?> allPermClazz = Class.forName("javax.crypto.CryptoAllPermissionCollection");
                Constructor<?> permClazzConstructor = allPermClazz.getDeclaredConstructor();
                permClazzConstructor.setAccessible(true);
                Object allPermObj = permClazzConstructor.newInstance();
                Field allPermField = allPermClazz.getDeclaredField("all_allowed");
                allPermField.setAccessible(true);
                allPermField.setBoolean(allPermObj, true);

                Class<?> cryptoPermissionsClazz = Class.forName("javax.crypto.CryptoPermissions");
                Constructor<?> cryptoPermissionsConstructor = cryptoPermissionsClazz.getDeclaredConstructor();
                cryptoPermissionsConstructor.setAccessible(true);
                Object cryptoPermissionsObj = cryptoPermissionsConstructor.newInstance();
                Field perms = cryptoPermissionsClazz.getDeclaredField("perms");
                perms.setAccessible(true);
                ((Map<Object, Object>) perms.get(cryptoPermissionsObj)).put("*", allPermObj);

                Class<?> jceSecurityManagerClazz = Class.forName("javax.crypto.JceSecurityManager");
                Field defaultPolicyField = jceSecurityManagerClazz.getDeclaredField("defaultPolicy");
                defaultPolicyField.setAccessible(true);
                Field modifiersField =  Field.class.getDeclaredField("modifiers");
                modifiersField.setAccessible(true);
                modifiersField.setInt(defaultPolicyField, defaultPolicyField.getModifiers() & ~Modifier.FINAL);
                defaultPolicyField.set(null, cryptoPermissionsObj);

                maxKeyLen = Cipher.getMaxAllowedKeyLength("AES");
            }

        } catch (Exception e) {
            throw new RuntimeException("Failed manually overriding key-length permissions.", e);
        }

        if (maxKeyLen < 256) {
            throw new RuntimeException("Failed manually overriding key-length permissions.");
        }
    }

    /**
     * 加密解密算法 AES/ECB/PKCS5Padding
     */
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String IV = "0102030405060708";

    public static String MD5(String inStr) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = inStr.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String str, String secret) throws SecurityException {
        try {
            Cipher aesCipher = Cipher.getInstance(ALGORITHM);
            byte[] byteContent = str.getBytes();
            Key key = new SecretKeySpec(secret.getBytes(), "AES");
            aesCipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = aesCipher.doFinal(byteContent);
            return Base64.encode(result);
        } catch (Exception e) {
            throw new SecurityException(e.getMessage());
        }
    }

    public static String desEncrypt(String encrypt, String secret) throws Exception {
        try {
            byte[] decode = Base64.decode(encrypt);
            Cipher aesCipher = Cipher.getInstance(ALGORITHM);
            Key key = new SecretKeySpec(secret.getBytes(), "AES");
            aesCipher.init(Cipher.DECRYPT_MODE, key);
            byte[] result = aesCipher.doFinal(decode);
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
