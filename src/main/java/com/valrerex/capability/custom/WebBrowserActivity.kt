package com.valrerex.capability.custom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import cn.lordarel.migutv.libcore.component.webview.CoreWebViewFragment

/**
 * A web page in the app: extraBundle's "url" in the H5 page with its JS bridge. Back closes the
 * page until the page takes the Back key over (BACK_FOCUS_NATIVE); then the page is told of it
 * and closes only when it does not keep itself open.
 */
open class WebBrowserActivity : AppCompatActivity() {

    private lateinit var page: CoreWebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val restored = supportFragmentManager.findFragmentById(android.R.id.content) as? CoreWebViewFragment
        if (restored != null) {
            page = restored
            return
        }
        page = CoreWebViewFragment().apply {
            arguments = Bundle().apply { putString(CoreWebViewFragment.WEB_DATA, intent.getBundleExtra(EXTRA_BUNDLE)?.getString(URL)) }
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && !page.isBack()) return super.dispatchKeyEvent(event)
        return page.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)
    }

    companion object {
        const val EXTRA_BUNDLE = "extraBundle"
        const val URL = "url"

        /** Opens [url] in this page (the extras that ContractManagerFragment also gives). */
        @JvmStatic
        fun intent(context: Context, url: String): Intent =
            Intent(context, WebBrowserActivity::class.java).putExtra(EXTRA_BUNDLE, Bundle().apply { putString(URL, url) })
    }
}
