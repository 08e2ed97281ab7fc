package cn.lordarel.migutv.libcore.utils

/** The H5 pages' settings from the config center (CoreWebViewFragment sets them). */
object WebViewOptions {
    /** The domain whose pages get the app's script; null until the config arrives. */
    @Volatile
    var h5JsDomain: String? = null

    @Volatile
    var minChromeVersion: String? = null
}
