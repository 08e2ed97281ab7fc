package cn.lordarel.migutv.libcore.component.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView

/** The page interface of the pages that get the app's script (H5JsUtils): it also tells them whether its settings are loaded. */
class JsToInjectNative(webView: WebView?) : JsToNativeProtocol(webView) {

    @Volatile
    private var load = false

    fun setIsLoad(load: Boolean) {
        this.load = load
    }

    @JavascriptInterface
    fun isLoad(): Boolean = load
}
