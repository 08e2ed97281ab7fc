package cn.lordarel.migutv.libcore.application

import android.app.Application

/** The app's Application base: holds the application and the time the process started. */
open class BaseApplication : Application() {

    companion object {
        lateinit var mApplication: Application
        var appStartTime: Long = 0
    }

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        appStartTime = System.currentTimeMillis()
    }
}
