package com.valrerex.capability.custom;

/** Decides what happens to a link that a page in a ProtocolWebView opens. */
public interface IProtocolWebProcessor {
    /** True when it dealt with url itself; false lets the web view load it. */
    boolean processUrl(ProtocolWebView webView, String url);
}
