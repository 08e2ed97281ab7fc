package cn.lordarel.migutv.libcore.provider

import com.valrerex.capability.router.ArouterServiceManager

/** The pay module's prompts, or null when no pay module is in the app. */
fun getPayGuideService(): IPayGuideService? = ArouterServiceManager.provide(IPayGuideService::class.java)

@get:JvmName("payGuideServiceOrNull")
val payGuideService: IPayGuideService?
    get() = getPayGuideService()

/** The pay module's services, or null when no pay module is in the app. */
val payProvider: IPayProvider?
    get() = ArouterServiceManager.provide(IPayProvider::class.java)
