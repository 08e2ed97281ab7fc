package cn.lordarel.migutv

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cmcc.migux.localStorage.SPHelper

/** The launcher: runs the start-up work (SplashInitHelper) and opens the home page. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isFirstLauncher = SPHelper.getBoolean(KEY_FIRST_LAUNCHER, true)
        // The config center goes online, with the DNS config and the backup hosts.
        SplashInitHelper.updateConfig()
        SplashInitHelper.initSomething(isFirstLauncher)
        if (isFirstLauncher) SPHelper.put(KEY_FIRST_LAUNCHER, false)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    companion object {
        /** True until the first launch has run (the boot ad starts from the second one). */
        const val KEY_FIRST_LAUNCHER = "FIRST_LAUNCHER"
    }
}
