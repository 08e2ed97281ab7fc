package cn.lordarel.migutv

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cn.zendarel.ad.ui.ScreenBootUi
import cn.zendarel.ad.utils.AdCommonUtils
import com.cmcc.migux.localStorage.SPHelper

/**
 * The launcher: runs the start-up work (SplashInitHelper) and opens the home page. From the second
 * launch it first shows the boot-screen ad that the start-up loads ([ScreenBootUi]), when that
 * comes within [BOOT_AD_WAIT_MS]; the ad's end (countdown over, or Back) opens the home page.
 */
class SplashActivity : AppCompatActivity() {

    private var wentHome = false
    private val noBootAd = Runnable { goHome() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isFirstLauncher = SPHelper.getBoolean(KEY_FIRST_LAUNCHER, true)
        val root = FrameLayout(this)
        if (!isFirstLauncher) {
            // From the second launch: the boot ad that the start-up asks for, if it comes in time.
            setContentView(root)
            root.postDelayed(noBootAd, BOOT_AD_WAIT_MS)
            AdCommonUtils.getInstance().setScreenDataListener { root.post { showBootAd(root) } }
        }
        // The config center goes online, with the DNS config and the backup hosts.
        SplashInitHelper.updateConfig()
        SplashInitHelper.initSomething(isFirstLauncher)
        if (isFirstLauncher) {
            SPHelper.put(KEY_FIRST_LAUNCHER, false)
            goHome()
        }
    }

    private fun showBootAd(root: FrameLayout) {
        AdCommonUtils.getInstance().setScreenDataListener(null)
        if (wentHome) return
        if (AdCommonUtils.getInstance().screenData.isEmpty()) return goHome()
        root.removeCallbacks(noBootAd)
        AdCommonUtils.getInstance().playListener = AdCommonUtils.PlayListener { goHome() }
        val ad = ScreenBootUi(this).apply { isFocusable = true }
        root.addView(ad, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        ad.requestFocus()
    }

    override fun onDestroy() {
        wentHome = true
        AdCommonUtils.getInstance().setScreenDataListener(null)
        super.onDestroy()
    }

    private fun goHome() {
        if (wentHome) return
        wentHome = true
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    companion object {
        /** True until the first launch has run (the boot ad starts from the second one). */
        const val KEY_FIRST_LAUNCHER = "FIRST_LAUNCHER"

        /** How long the splash waits for the boot ad's data before it goes on without it. */
        const val BOOT_AD_WAIT_MS = 3000L
    }
}
