package com.valrerex.capability.network;

/**
 * Kind of traffic a client serves; each kind gets its own thread pool, dispatcher and connection
 * pool in OkHttpClientBuilder.
 */
public enum NetType {
    THREAD_POOL_DEFAULT("default"),
    THREAD_POOL_PRELOAD("preload"),
    THREAD_POOL_PLAY_URL("playUrl"),
    THREAD_POOL_DISPLAY("display"),
    THREAD_POOL_LAYOUT("layout"),
    THREAD_POOL_LEGACY("legacy"),
    THREAD_POOL_XUTILS("xutils"),
    THREAD_POOL_DOWNLOADER("downloader"),
    THREAD_POOL_QUICK("quick"),
    THREAD_POOL_AIPOOL("aipool"),
    THREAD_POOL_PUSHREQUEST("pushRequest"),
    THREAD_POOL_WEBVIEW("webview"),
    THREAD_POOL_NO_Redirect("noRedirect");

    private final String value;

    NetType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
