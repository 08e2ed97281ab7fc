/*
 * Decrypts an HTTP response body according to the eType of a DataCenterEncryTag attached as the
 * request tag. Type 1 decrypts the whole body string, depending on response headers. Types 2 and 3
 * parse the body as a JSON object, decrypt its string "body" field and put the parsed result back
 * in its place before serializing again. All decryption goes through the static
 * NetworkManager.iEncryAndDecryption; while that is null, the methods leave the text untouched.
 */
package com.valrerex.capability;

import android.text.TextUtils;
import android.util.Log;

import com.cmcc.migux.util.JsonUtil;
import com.valrerex.capability.encry.IEncryAndDecryption;
import com.valrerex.capability.network.NetworkManager;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Response;

public class DataCenterEncryTagUtils {


    /**
     * 回包解密
     */
    public static String decode2Response(Response response, String responesString, Object tag) {
        // With no response there are no headers to check, so the text passes through as it is; the
        // same happens for a tag that is not a DataCenterEncryTag or has an unknown eType.
        if (response == null) {
            return responesString;
        }
        if (tag instanceof DataCenterEncryTag) {
            try {
                if (((DataCenterEncryTag) tag).geteType() == 1) {//门户加解密
                    Headers headers = response.headers();
                    if (headers != null) {
                        String hasEncry = headers.get("responseEncryption");//是否加密

                        String re = headers.get("x-amz-meta-re");
                        String rk = headers.get("x-amz-meta-rk");

                        // Type 1 rule: an absent or "0" x-amz-meta-re header decrypts only when
                        // responseEncryption is "true", while "1" decrypts regardless. For
                        // example, re="0" with responseEncryption="false" keeps the body, and
                        // re="2" never decrypts. At most one branch runs, because re cannot be
                        // both values.
                        if ((TextUtils.isEmpty(re) || TextUtils.equals(re, "0"))
                                && TextUtils.equals("true", hasEncry)) {
                            responesString = decode2ResponsePortal(responesString, (DataCenterEncryTag) tag, rk);
                        }
                        if (TextUtils.equals(re, "1")) {
                            responesString = decode2ResponsePortal(responesString, (DataCenterEncryTag) tag, rk);
                        }
                    }

                } else if (((DataCenterEncryTag) tag).geteType() == 2) {
                    // A body that does not parse as a JSON object comes back as null here, and the
                    // raw string is returned unchanged.
                    Map<String, Object> map = beanToMap(responesString);
                    if (map == null) {
                        return responesString;
                    }
                    // Passing null for the key override makes decode2ResponsePlay fall back to the
                    // tag's key.
                    responesString = decode2ResponsePlay((DataCenterEncryTag) tag, null, map);

                } else if (((DataCenterEncryTag) tag).geteType() == 3) {
                    Map<String, Object> map = beanToMap(responesString);
                    if (map == null) {
                        return responesString;
                    }
                    responesString = decode2ResponseGift(responesString, (DataCenterEncryTag) tag, map);
                }

            } catch (Exception e) {
                // Any exception from parsing or decryption is only printed, and the caller gets
                // the string as it was before the failing step.
                e.printStackTrace();
            }
        }
        return responesString;
    }

    /**
     * Decrypts the string "body" field with the tag's key; the responesString parameter does not
     * take part in the result.
     */
    private static String decode2ResponseGift(String responesString, DataCenterEncryTag tag, Map<String, Object> map) {
        Object responeObj = map.get("body");
        if (responeObj instanceof String) {
            String decryptedBody = "";

            // Without a registered decryptor, decryptedBody stays empty and that empty text is
            // what gets parsed into the new body.
            if (NetworkManager.iEncryAndDecryption != null) {
                decryptedBody = NetworkManager.iEncryAndDecryption.decryptPlayUrlResponse((String) responeObj, tag.getKey(), IEncryAndDecryption.Former);
                if (TextUtils.isEmpty(decryptedBody)) {
                    Log.e("IEncryAndDecryption", "decryptPlayUrlResponse=null");
                }
            }
            //响应回body 替换
            Map<String, Object> dataMap = (Map<String, Object>) JsonUtil.fromJson(decryptedBody, new TypeToken<Map<String, Object>>() {
            }.getType());
            // Replacing the string with the parsed map nests the body as an object, e.g.
            // {"code":200,"body":"<cipher>"} becomes {"code":200,"body":{...}}.
            map.put("body", dataMap);

            return JsonUtil.toJson(map);
        }
        // A body that is missing or not a string is left in place, and the map is serialized again
        // without decryption.
        return JsonUtil.toJson(map);

    }

    /**
     * A non-empty myCbcbXKey is used as the key instead of tag.getKey(); otherwise this works like
     * decode2ResponseGift.
     */
    private static String decode2ResponsePlay(DataCenterEncryTag tag, String myCbcbXKey, Map<String, Object> map) {
        Object responeObj = map.get("body");
        if (responeObj instanceof String) {
            String decryptedBody = "";

            if (NetworkManager.iEncryAndDecryption != null) {
                decryptedBody = NetworkManager.iEncryAndDecryption.decryptPlayUrlResponse(
                        (String) responeObj, TextUtils.isEmpty(myCbcbXKey) ? tag.getKey() : myCbcbXKey, IEncryAndDecryption.Former);
                if (TextUtils.isEmpty(decryptedBody)) {
                    Log.e("IEncryAndDecryption", "decryptPlayUrlResponse=null");
                }
            }
            //响应回body 替换
            Map<String, Object> dataMap = (Map<String, Object>) JsonUtil.fromJson(decryptedBody, new TypeToken<Map<String, Object>>() {
            }.getType());
            map.put("body", dataMap);

            return JsonUtil.toJson(map);
        }
        return JsonUtil.toJson(map);

    }

    /**
     * A non-empty rk header value takes precedence over the tag's key.
     */
    private static String decode2ResponsePortal(String responesString, DataCenterEncryTag tag, String rk) {
        if (NetworkManager.iEncryAndDecryption != null) {
            responesString = NetworkManager.iEncryAndDecryption.decryptCommonUrlResponse(
                    responesString, TextUtils.isEmpty(rk) ? tag.getKey() : rk, IEncryAndDecryption.Former);
            // A failed decryption only logs; the empty result still replaces the body and is
            // returned.
            if (TextUtils.isEmpty(responesString)) {
                Log.e("IEncryAndDecryption", "decryptCommonUrlResponse=null");
            }
        }
        return responesString;
    }

    /**
     * Returns null instead of throwing when the body cannot be parsed into a String-keyed map, so
     * callers must check for null.
     */
    public static Map<String, Object> beanToMap(String body) {
        Map<String, Object> dataMap = null;
        try {
            dataMap = (Map<String, Object>) JsonUtil.fromJson(body, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception exception) {
        }
        return dataMap;
    }
}
