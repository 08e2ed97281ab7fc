package com.valrerex.capability.network.util;

import android.text.TextUtils;

import com.valrerex.capability.encry.IEncryAndDecryption;
import com.valrerex.capability.network.NetworkManager;

import okhttp3.Response;

/**
 * Bodies served under a "/videox/" path are encrypted with the key named in the
 * x-amz-meta-rk header.
 */
public class VideoXUtil {

    public static boolean isVideoXDecode(Response response) {
        return response != null
                && response.request().url().encodedPath().contains("/videox/")
                && !TextUtils.isEmpty(response.header("x-amz-meta-rk"));
    }

    /**
     * Gives the plain text, or the body unchanged when there is no decryptor or it fails.
     */
    public static String decode2Response(Response response, String body) {
        if (NetworkManager.iEncryAndDecryption == null) {
            return body;
        }
        String plain = NetworkManager.iEncryAndDecryption.decryptCommonUrlResponse(body,
                response.header("x-amz-meta-rk"), IEncryAndDecryption.Former);
        return TextUtils.isEmpty(plain) ? body : plain;
    }
}
