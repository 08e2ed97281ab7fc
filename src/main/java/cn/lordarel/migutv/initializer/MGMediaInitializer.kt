package cn.lordarel.migutv.initializer

import android.content.Context
import android.os.Build
import androidx.startup.Initializer
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.jetpack.ResponseResult
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils
import cn.lordarel.migutv.libcore.viewmodel.API
import com.alibaba.fastjson.JSON
import com.cmcc.migux.localStorage.SPHelper
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.api.IHardConfig
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.request.config.HardConfig
import com.valrerex.iconfigcenter.service.ConfigCenterModule
import java.lang.reflect.Type

/**
 * The media side of the start: the device's playback abilities from the app server (hard
 * config), the player chosen for this device (black list), and the H5 pages' injected script.
 */
class MGMediaInitializer : Initializer<MGMediaInitializer> {

    override fun create(context: Context): MGMediaInitializer = this

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /** Loads this model's abilities into HardConfig (the service source) and keeps its player black-list mark. */
    fun initHardConfig() {
        val host = API.Domain.APP_SC
        HttpManager.getInstance().api(host).get(host + API.Url.STATIC_CACHE + Build.MODEL, null, null,
            object : NetworkManager.Callback<ResponseResult<Map<String, String>>?> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int,
                                       response: ResponseResult<Map<String, String>>?) {
                    val abilities = response?.body ?: return
                    HardConfig.serviceHardConfig = ServiceHardConfig(abilities)
                    SPHelper.put("multiMatcheView", abilities["multiView"] == "1")
                    SPHelper.put(KEY_BLACK_LIST, abilities["playerBlackList"] == "1")
                }

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.w(TAG, "hard config failed: $e")
                }

                override fun getResponseType(): Type = object : TypeToken<ResponseResult<Map<String, String>>>() {}.type
            })
    }

    /**
     * The player core for this device: the user's choice, or with "type_configure_player" the
     * system player on a black-listed model and the app's own player elsewhere.
     */
    fun initBlackList(playerType: String) {
        val core = if (playerType != TYPE_CONFIGURE) playerType
        else if (SPHelper.getBoolean(KEY_BLACK_LIST, false)) TYPE_SYSTEM else TYPE_MG
        SPHelper.put(KEY_PLAYER_CORE, core)
    }

    /**
     * Keeps the gateway-crypto settings of the H5 pages that get the app's script (config center:
     * WEBVIEW_PROVIDE_SDK in MGWebView, as CoreWebViewFragment asks), for the page's fallback.
     */
    fun initH5JsData() {
        val json = MGConfigCenterSDKUtils.getConfigurationString("WEBVIEW_PROVIDE_SDK", ConfigCenterModule.MODULE_MGWEBVIEW)
        JSON.parseObject(json)?.getJSONObject("gateway-crypto")?.let { SPHelper.put(KEY_H5_JS, it.toJSONString()) }
    }

    /** The HCDN (P2P delivery) SDK is not part of this build: play URLs are used as the server gives them. */
    fun initHcdnSDK() {
        LogUtils.d(TAG, "no HCDN SDK in this build")
    }

    private class ServiceHardConfig(private val abilities: Map<String, String>) : IHardConfig {
        private fun on(key: String) = abilities[key] == "1"
        override fun flvEnable() = on("flv")
        override fun fps120Enable() = on("fps120")
        override fun fps50Enable() = on("fps50")
        override fun multiViewEnable() = on("multiView")
        override fun avsEnable() = on("avs")
        override fun sup4kEnable() = on("sup4k")
        override fun com4kEnable() = on("com4k")
        override fun ott4kEnable() = on("ott4k")
        override fun h265Enable() = on("h265")
        override fun drmEnable() = on("drm")
        override fun vivid() = abilities["vivid"]?.toIntOrNull() ?: 0
    }

    companion object {
        const val TAG = "MGMediaInitializer"
        const val KEY_BLACK_LIST = "player_black_list"
        const val KEY_PLAYER_CORE = "player_core_type"
        const val KEY_H5_JS = "h5_js_data"
        const val TYPE_CONFIGURE = "type_configure_player"
        const val TYPE_SYSTEM = "type_system_player"
        const val TYPE_MG = "type_mg_player"
    }
}
