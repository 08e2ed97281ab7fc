package cn.lordarel.migutv.libcore.ext

import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import com.valrerex.capability.router.ArouterServiceManager

/** The settings module's provider; null when no module provides it. */
fun getSettingProvider(): ISettingProvider? = ArouterServiceManager.provide(ISettingProvider::class.java)
