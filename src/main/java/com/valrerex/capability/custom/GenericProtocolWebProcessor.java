package com.valrerex.capability.custom;

/** Web links load in the same web view, through its server setting; other links are left to the web view. */
public class GenericProtocolWebProcessor implements IProtocolWebProcessor {
    @Override
    public boolean processUrl(ProtocolWebView webView, String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        webView.loadUrl(url);
        return true;
    }
}
