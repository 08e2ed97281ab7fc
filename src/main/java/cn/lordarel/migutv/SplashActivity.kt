package cn.lordarel.migutv

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valrerex.capability.NetworkConstant
import com.valrerex.mgconfigcenter.MGConfigCenterSDK

/** The launcher: opens the home page. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The config center goes online (as SplashInitHelper.updateConfig does), only towards the
        // one server of the setting.
        if (NetworkConstant.SERVER != null) MGConfigCenterSDK.initConfigAfterAppStarted()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
