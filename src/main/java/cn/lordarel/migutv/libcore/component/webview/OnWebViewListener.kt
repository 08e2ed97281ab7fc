package cn.lordarel.migutv.libcore.component.webview

/** Told whether the H5 page has finished loading. */
interface OnWebViewListener {
    fun hasFinished(finished: Boolean)
}
