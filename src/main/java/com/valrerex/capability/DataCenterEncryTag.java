package com.valrerex.capability;

import okhttp3.Headers;

/**
 * How a NetworkManager's responses are encrypted: eType 1 portal, 2 play-url, 3 gift; key is the
 * default decryption key. The last response headers are kept.
 */
public class DataCenterEncryTag {
    private int eType;
    private String key;
    private Headers headers;

    public DataCenterEncryTag(int eType, String key) {
        this.eType = eType;
        this.key = key;
    }

    public int geteType() {
        return eType;
    }

    public String getKey() {
        return key;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
}
