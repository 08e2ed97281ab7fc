package cn.lordarel.migutv.libcore.bean.webview

/** The config center's gateway-crypto entry (WEBVIEW_PROVIDE_SDK): the H5 domain that gets the app's script, and the lowest Chrome for it. */
data class GatewayCrypto(
    val domain: String? = null,
    val minchromeversion: String? = null
)
