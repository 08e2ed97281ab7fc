package com.valrerex.configcenter.utils

import com.valrerex.capability.router.ArouterServiceManager
import com.valrerex.iconfigcenter.service.IConfigCenterService

/** The config-center service, as the app provides it; null when none is registered. */
object ConfigCenterServiceUtils {
    fun getIConfigCenterService(): IConfigCenterService? =
        ArouterServiceManager.provide(IConfigCenterService::class.java)
}
