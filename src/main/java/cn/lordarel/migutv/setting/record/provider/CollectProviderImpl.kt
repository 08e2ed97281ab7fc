package cn.lordarel.migutv.setting.record.provider

import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.utils.GsonUtil
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.setting.record.data.RecordHttpManager
import cn.lordarel.migutv.setting.record.model.CollectCancelBean
import cn.lordarel.migutv.setting.record.model.CollectCancelResultBean
import cn.lordarel.migutv.setting.record.model.VideoCollectRecordUploadBean
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult
import cn.lordarel.migutv.setting.record.net.PersonRetrofitClient
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.router.ArouterServiceManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.lang.reflect.Type

/** Favourites on the records server (RECORDS_HC_ADV), sent for the signed-in account. */
class CollectProviderImpl : ICollectProvider {

    override fun cancelCollect(body: CollectCancelBean, callback: HttpCallback<CollectCancelResultBean>) =
        post(PATH_CANCEL, body, CollectCancelResultBean::class.java, callback)

    /** Through the records API's own request (PersonNetApi.addCollectRecord), answered on the main thread. */
    override fun addCollect(body: VideoCollectRecordUploadBean, callback: HttpCallback<VideoHistoryRecordUploadResult>) {
        val json = RequestBody.create(MediaType.parse("application/json"), GsonUtil.objToJson(body))
        val headers = headers().mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
        MainScope().launch {
            val result = try {
                PersonRetrofitClient.getAddDeleteNetApi().addCollectRecord("application/json", json, headers)
            } catch (e: Exception) {
                return@launch callback.onFailed(-1, "addCollectRecord failed ${e.message}")
            }
            callback.onSuccess(result)
        }
    }

    override fun isCollection(body: VideoCollectRecordUploadBean, callback: HttpCallback<CollectCancelResultBean>) =
        post(API.Url.recordCollectVertify, body, CollectCancelResultBean::class.java, callback)

    private fun headers() = hashMapOf(
        "userId" to (RecordHttpManager.getInstance().userId ?: iAccountProvider?.userId),
        "clientId" to (RecordHttpManager.getInstance().clientId ?: iAccountProvider?.clientId),
        "userToken" to RecordHttpManager.getInstance().userShortToken,
        "appId" to "lordarelTV",
    )

    private fun <T> post(path: String, body: Any, type: Type, callback: HttpCallback<T>) {
        val host = CDNConfig.generateHost(API.Domain.RECORDS_HC_ADV, path)
        HttpManager.getInstance().api(host).postBody(host + path, headers(), GsonUtil.objToJson(body), 0,
            object : NetworkManager.Callback<T?> {
                override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, r: T?) = callback.onSuccess(r)

                override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) =
                    callback.onFailed(-1, "$path failed ${e?.message}")

                override fun getResponseType(): Type = type
            })
    }

    companion object {
        const val PATH_CANCEL = "/records/v1/favourite/cancel"

        val iAccountProvider: IAccountProvider?
            get() = ArouterServiceManager.provide(IAccountProvider::class.java)
    }
}
