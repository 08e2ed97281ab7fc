package cn.lordarel.migutv.libcore.component.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * What an H5 page tells the app through window.miguTVAndroidObject: whether it keeps the page when
 * Back is pressed (the page is told of keys through its miguTvOnkeydown(keyCode)). [isBack] is set
 * once the page has taken over the Back key (bridge call BACK_FOCUS_NATIVE).
 */
open class JsToNativeProtocol(webView: WebView?) {

    @Volatile
    private var back = false

    @Volatile
    private var backResultData = false

    fun isBack(): Boolean = back

    fun setBack(back: Boolean) {
        this.back = back
    }

    fun getBackResultData(): Boolean = backResultData

    /** The page's answer to Back: true keeps the page open. */
    @JavascriptInterface
    fun setBackResultData(keep: Boolean) {
        backResultData = keep
    }
}
