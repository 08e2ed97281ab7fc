package cn.lordarel.migutv.libcore.utils

import cn.lordarel.migutv.libcore.viewmodel.KEY_GLOBAL2
import com.cmcc.migux.localStorage.SPHelper
import com.cmcc.migux.util.JsonUtil
import com.google.gson.reflect.TypeToken

/** The user's play settings, kept in SPHelper: player core and play rate. */
object PlaySettingOptions {
    private const val KEY_PLAY_CORE_MODE = "play_setting_core_mode"
    private const val KEY_RATE_TYPE = "play_setting_rate_type"

    /** The core the user picked (PlayConfig.PlayCoreMode values); the engine's by default. */
    @JvmStatic
    fun getPlayCoreMode(): Int = SPHelper.getInt(KEY_PLAY_CORE_MODE, PlayConfig.PlayCoreMode.MIGU_PLAYER.playCoreMode)

    @JvmStatic
    fun setPlayCoreMode(mode: Int) = SPHelper.put(KEY_PLAY_CORE_MODE, mode)

    @JvmStatic
    fun setRateType(rateType: Int) = SPHelper.put(KEY_RATE_TYPE, rateType)

    /** The rate code to ask for: the user's, else HD. */
    @JvmStatic
    fun getFinalRateType(): String {
        val rate = SPHelper.getInt(KEY_RATE_TYPE, -1)
        return if (rate < 0) PlayConfig.RateType.HD.rateType else PlayConfig.rateTypeTransform(rate.toString())
    }

    /** The URL that the app's global settings (KEY_GLOBAL2) give [key] (a badge, a logo), or null. */
    @JvmStatic
    fun getAppGlobalUrlConfig(key: String): String? {
        val settings = SPHelper.getString(KEY_GLOBAL2) ?: return null
        val map: Map<String, String?>? = try {
            JsonUtil.fromJson(settings, object : TypeToken<Map<String, String?>>() {}.type)
        } catch (e: Exception) {
            null
        }
        return map?.get(key)
    }
}
