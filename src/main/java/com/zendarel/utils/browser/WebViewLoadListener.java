package com.zendarel.utils.browser;

/** Listener that the app can hand to the ad landing browser (MIGUBrowser.setListener). */
public interface WebViewLoadListener {
}
