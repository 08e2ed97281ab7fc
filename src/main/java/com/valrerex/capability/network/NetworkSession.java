package com.valrerex.capability.network;

import java.util.List;
import java.util.Map;

/**
 * One request as the callbacks see it: request data, response code and headers.
 */
public abstract class NetworkSession {

    /** HTTP status of the last response, 0 before any. */
    public int code;
    private int tag;
    private boolean returnCache;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /** True when a cached answer was already delivered for this request. */
    public boolean isReturnCache() {
        return returnCache;
    }

    public void setReturnCache(boolean returnCache) {
        this.returnCache = returnCache;
    }

    public abstract String getRequestURL();

    public abstract String getMethod();

    public abstract Map<String, String> getQueryParameters();

    public abstract Map<String, String> getRequestHeaders();

    public abstract Map<String, List<String>> getResponseHeaders();

    public abstract byte[] getBody();

    public abstract byte[] getResponse();

    public abstract void cancel();
}
