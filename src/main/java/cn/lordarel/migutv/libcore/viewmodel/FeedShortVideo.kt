package cn.lordarel.migutv.libcore.viewmodel

import android.os.Handler
import android.os.Looper
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoListBean
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.jetpack.ResponseResult
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.sdk.SDKConfig
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * Asks the recommendation server for the next page of a feed row's short videos: the row's request
 * [params] posted as a form, the device as the client, so that each page brings videos that the
 * device has not been given yet. The page, or the failure, reaches [callback] on the main thread;
 * without a callback nothing is asked.
 */
fun getFeedShortVideoList(params: Map<String, String?>, callback: HttpCallback<ShortVideoListBean>?) {
    callback ?: return
    val main = Handler(Looper.getMainLooper())
    val host = API.Domain.RECORDS_HC_SERVER_MIDS
    HttpManager.getInstance().api(host).post(host + API.Url.shortVideo,
        mapOf("clientId" to SDKConfig.uuid, "appId" to "lordarelTV"), params, 0,
        object : NetworkManager.Callback<ResponseResult<ShortVideoListBean>?> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int,
                                   response: ResponseResult<ShortVideoListBean>?) {
                main.post {
                    if (response?.code == 200) callback.onSuccess(response.body)
                    else callback.onFailed(response?.code ?: -1, response?.message ?: "")
                }
            }

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                main.post { callback.onFailed(-1, e?.message ?: "") }
            }

            override fun getResponseType(): Type = object : TypeToken<ResponseResult<ShortVideoListBean>>() {}.type
        })
}
