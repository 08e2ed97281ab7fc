/*
 * Holds the per-request state of one OkHttp call: the Call, the URL and query parameters it was
 * built from, and the request headers. Once OkhttpCallback handles a successful response, it also
 * holds the response headers and body. The public fields host, responseCode, runnable and config
 * are read and written directly by OkhttpCallback.
 */
package com.valrerex.capability.network;

import com.valrerex.capability.network.util.NoCaseMap;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.ResponseBody;

public class OkhttpNetworkSession extends NetworkSession {

    private String originalURL;
    private Map<String, String> params;
    private Type type;
    private Map<String, String> requestHeaders;
    /**
     * Cleared and refilled by setResponseHeaders, keeping every value for each header name.
     */
    private Map<String, List<String>> responseHeaders = new NoCaseMap<>();
    private ResponseBody response;
    private Call call;

    public String host;//请求地址
    public int responseCode;//状态码

    public Runnable runnable = null;
    public NetworkManager.Config config;

    public OkhttpNetworkSession(Call call, String originalURL, Map<String, String> params, Map<String, String> requestHeaders, Type type) {
        this.call = call;
        this.params = params;
        this.originalURL = originalURL;
        this.type = type;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public String getRequestURL() {
        // Prefers the live call's URL and falls back to the URL given at construction.
        if (call != null && call.request() != null && call.request().url() != null) {
            return call.request().url().toString();
        }
        return originalURL;
    }

    @Override
    public String getMethod() {
        return call.request().method();
    }

    @Override
    public Map<String,String> getQueryParameters() {
        return params;
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Headers headers) {
        responseHeaders.clear();
        for (String name : headers.names()) {
            responseHeaders.put(name, headers.values(name));
        }
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    /**
     * bytes() consumes the body stream; an IOException or a missing body yields null.
     */
    @Override
    public byte[] getResponse() {
        try {
            if (response == null) {
                return  null;
            }

            return response.bytes();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setResponse(ResponseBody resp) {
        this.response = resp;
    }

    public Call getCall() {
        return call;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public String toString() {
        // getResponseString reads the body, so printing a session consumes its response stream.
        return "OkhttpNetworkSession{" +
                "requestUrl=" + (getRequestURL() == null ? "null" : getRequestURL()) +
                ", method=" + (getMethod() == null ? "null" : getMethod()) +
                ", queryParam=" + (getQueryParameters() != null ? getQueryParameters().toString() : "null") +
                ", response=" + getResponseString() +
                '}';
    }

    /**
     * A failed read leaves the empty string, while a missing body gives "null".
     */
    private String getResponseString() {
        String result = "";
        try {
            byte[] bytes = getResponse();
            result = bytes == null ? "null" : Arrays.toString(bytes);
        } catch (Exception e) {
        }

        return result;
    }
}
