package cn.lordarel.migutv.libcore.utils

import com.valrerex.configcenter.configuration.legao.LegaoConfiguration
import com.valrerex.configcenter.utils.ConfigCenterServiceUtils
import com.valrerex.iconfigcenter.service.ConfigCenterInit

/** The app's side of the config center: reading a value, and loading what the app keeps locally. */
object MGConfigCenterSDKUtils {

    /** The value of key in module, or null when the config center has none. */
    fun getConfigurationString(key: String, module: String): String? =
        ConfigCenterServiceUtils.getIConfigCenterService()?.getConfigurationString(module, key)

    /** Loads the modules the app keeps on the device (the cached or bundled init params). */
    fun runConfigCenterAllModule() {
        LegaoConfiguration.getInstance().getLegaoData(ConfigCenterInit.INIT_LEGO_SOURCE_FROM_LOCAL)
    }
}
