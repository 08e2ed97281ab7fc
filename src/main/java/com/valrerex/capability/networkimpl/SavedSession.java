/*
 * Session that carries only a saved set of response headers, looked up without regard to case.
 * Every other accessor returns a fixed value: no body, GET, or null.
 */
package com.valrerex.capability.networkimpl;

import com.valrerex.capability.network.NetworkSession;
import com.valrerex.capability.network.util.NoCaseMap;

import java.util.List;
import java.util.Map;

public class SavedSession extends NetworkSession {

    private Map<String, List<String>> responseHeaders;

    /**
     * Null headers leave the field null, so getResponseHeaders returns null. A NoCaseMap is kept
     * as the same instance the caller holds, and any other map is copied into a new NoCaseMap.
     */
    public SavedSession(Map<String, List<String>> headers) {
        if (headers == null) {
            return;
        }
        if (headers instanceof NoCaseMap) {
            this.responseHeaders = headers;
        } else {
            this.responseHeaders = new NoCaseMap<>();
            this.responseHeaders.putAll(headers);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public byte[] getBody() {
        // Returns an empty array rather than null. getResponse does the same.
        return new byte[0];
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Map<String, String> getQueryParameters() {
        return null;
    }

    @Override
    public byte[] getResponse() {
        return new byte[0];
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return null;
    }

    @Override
    public String getRequestURL() {
        return null;
    }
}
