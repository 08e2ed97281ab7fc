package com.valrerex.capability.custom

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** A web page in the app: extraBundle's "url". */
open class WebBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        setContentView(web)
        intent.getBundleExtra("extraBundle")?.getString("url")?.let { web.loadUrl(it) }
    }
}
