package cn.lordarel.migutv.initializer

import android.content.Context
import androidx.startup.Initializer
import cn.lordarel.migutv.libcore.Log.LogUtils

/**
 * The JS engine of the app's scripted pages, started 5 s after launch. The engine itself is not
 * part of this build: pages run in the WebView's own JavaScript.
 */
class JsEngineInitializer : Initializer<JsEngineInitializer> {

    override fun create(context: Context): JsEngineInitializer {
        LogUtils.d("JsEngineInitializer", "pages use the WebView's JavaScript")
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
