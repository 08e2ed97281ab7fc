package com.valrerex.mgconfigcenter

import com.valrerex.configcenter.configuration.global.GlobalConfiguration
import com.valrerex.configcenter.configuration.legao.LegaoConfiguration
import com.valrerex.iconfigcenter.service.ConfigCenterInit

/** The config center's start: once the app has started, the global settings and init params are loaded online. */
object MGConfigCenterSDK {

    @JvmStatic
    fun initConfigAfterAppStarted() {
        LegaoConfiguration.getInstance().getLegaoData(ConfigCenterInit.INIT_LEGO_SOURCE_FROM_NET)
        GlobalConfiguration.getInstance().loadModule()
    }
}
