package cn.lordarel.migutv

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import cn.lordarel.migutv.libcore.application.BaseApplication
import com.cmcc.migux.base.AppDelegateManager
import com.cmcc.migux.util.AppBuildConfig
import com.cmcc.migux.util.ApplicationUtil
import com.cmcc.migux.util.MiniDebuggerReceiver
import com.valrerex.capability.mgkit.util.BaseApplicationContext

/** The application declared in the manifest. */
class App : BaseApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        ApplicationUtil.init(this)
        AppDelegateManager.shared.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        BaseApplicationContext.setApplication(this)
        AppDelegateManager.shared.onCreate(this)
        if (AppBuildConfig.isDebug()) {
            val filter = IntentFilter("com.mglogcat.action")
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(MiniDebuggerReceiver(), filter, RECEIVER_EXPORTED)
            else registerReceiver(MiniDebuggerReceiver(), filter)
        }
    }
}
