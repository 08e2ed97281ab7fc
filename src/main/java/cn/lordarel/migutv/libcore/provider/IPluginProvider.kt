package cn.lordarel.migutv.libcore.provider

import android.app.Application

/** The plug-in host: loads the app's plug-ins. */
interface IPluginProvider {
    fun initPluginSDK(application: Application?)
}
