package cn.lordarel.migutv.libcore.viewmodel

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.jetpack.ResponseResult
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import com.cmcc.migux.localStorage.SPHelper
import com.cmcc.migux.util.JsonUtil
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

private const val TAG = "StartConfig"

/** SP key of the app's global settings (name → paramValue, as JSON). */
const val KEY_GLOBAL2 = "app_global2"

/** Loads the app's global settings and keeps them (KEY_GLOBAL2); a failed load keeps the last ones. */
fun getGlobal2() {
    val host = API.Domain.APP_SC
    HttpManager.getInstance().api(host).get(host + API.Url.app_global2, null, null,
        object : NetworkManager.Callback<ResponseResult<Map<String, Map<String, String?>>>?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int,
                                   response: ResponseResult<Map<String, Map<String, String?>>>?) {
                val body = response?.body ?: return
                SPHelper.put(KEY_GLOBAL2, JsonUtil.toJson(body.mapValues { it.value["paramValue"] }))
            }

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                LogUtils.w(TAG, "global settings failed: $e")
            }

            override fun getResponseType(): Type =
                object : TypeToken<ResponseResult<Map<String, Map<String, String?>>>>() {}.type
        })
}

/**
 * Loads the corner-mark config: for each set ("setA", "setB") the picture of each tip code, which
 * the poster floors show (PosterItemViewHelper).
 */
fun getTips() {
    val host = API.Domain.TIPS
    HttpManager.getInstance().api(host).get(host + API.Url.tips, null, null,
        object : NetworkManager.Callback<ResponseResult<Map<String, Map<String, String>>>?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int,
                                   response: ResponseResult<Map<String, Map<String, String>>>?) {
                response?.body?.forEach { (set, urls) -> PosterItemViewHelper.setPosterItemFlags(set, urls) }
            }

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                LogUtils.w(TAG, "tips failed: $e")
            }

            override fun getResponseType(): Type =
                object : TypeToken<ResponseResult<Map<String, Map<String, String>>>>() {}.type
        })
}
