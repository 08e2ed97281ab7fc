package cn.lordarel.migutv

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valrerex.mgconfigcenter.MGConfigCenterSDK

/** The launcher: opens the home page. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The config center goes online (as SplashInitHelper.updateConfig does).
        MGConfigCenterSDK.initConfigAfterAppStarted()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
