package cn.lordarel.migutv.libcore.ext

import cn.lordarel.migutv.libcore.arouter.ISettingProvider
import com.valrerex.capability.router.ArouterServiceManager

/** The app's play settings; null when no setting provider is registered. */
fun getSettingProvider(): ISettingProvider? = ArouterServiceManager.provide(ISettingProvider::class.java)
