// Stand-in for the Tingyun APM agent (com.networkbench), which is not served: the hooks the app
// calls; they pass the call through or do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NBSWebLoadInstrument {
    public static void loadUrl(Object view, String url) {
        ((WebView) view).loadUrl(url);
    }

    public static void setWebViewClient(Object view, WebViewClient client) {
        ((WebView) view).setWebViewClient(client);
    }
}
