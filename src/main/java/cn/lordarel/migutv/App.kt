package cn.lordarel.migutv

import cn.lordarel.migutv.libcore.application.BaseApplication
import com.valrerex.capability.mgkit.util.BaseApplicationContext

/** The application declared in the manifest. */
class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        BaseApplicationContext.setApplication(this)
    }
}
