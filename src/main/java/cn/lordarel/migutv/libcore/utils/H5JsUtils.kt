package cn.lordarel.migutv.libcore.utils

import cn.lordarel.migutv.initializer.MGMediaInitializer
import cn.lordarel.migutv.libcore.bean.webview.GatewayCrypto
import cn.lordarel.migutv.libcore.viewmodel.API
import com.cmcc.migux.localStorage.SPHelper

/**
 * The gateway-crypto settings of the H5 pages that get the app's script: which pages they are, and
 * whether the settings are loaded (from the config center, else from the copy the start kept).
 */
object H5JsUtils {

    @Volatile
    private var h5JSContent: GatewayCrypto? = null

    /** Whether [url] is under the configured domain, or, before any config, under one of API.Url.pageJSUrls. */
    fun isTargetUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return (WebViewOptions.h5JsDomain?.let { listOf(it) } ?: API.Url.pageJSUrls).any { url.startsWith(it) }
    }

    fun isLoad(): Boolean = h5JSContent != null

    fun setH5JSContent(content: GatewayCrypto) {
        h5JSContent = content
    }

    /** Loads the settings from the copy that the start keeps (MGMediaInitializer.initH5JsData), when there is one. */
    fun readLocalFile() {
        val json = SPHelper.getString(MGMediaInitializer.KEY_H5_JS, "")
        if (!json.isNullOrEmpty()) h5JSContent = GsonUtil.jsonToBean(json, GatewayCrypto::class.java)
    }
}
