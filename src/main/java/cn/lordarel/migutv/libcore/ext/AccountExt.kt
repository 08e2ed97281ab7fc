package cn.lordarel.migutv.libcore.ext

import cn.lordarel.migutv.libcore.provider.IAccountProvider
import com.valrerex.capability.router.ArouterServiceManager

/** The signed-in account; null when no account provider is registered. */
val accountProvider: IAccountProvider?
    get() = ArouterServiceManager.provide(IAccountProvider::class.java)
