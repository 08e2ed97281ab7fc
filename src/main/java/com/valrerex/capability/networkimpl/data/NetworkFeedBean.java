package com.valrerex.capability.networkimpl.data;

/**
 * A request shown by the network monitor: its URL and response content type.
 */
public class NetworkFeedBean {
    private String url;
    private String contentType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
