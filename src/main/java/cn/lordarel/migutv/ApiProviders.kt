package cn.lordarel.migutv

import cn.lordarel.migutv.api.home.bean.ContractCancelReq
import cn.lordarel.migutv.api.home.bean.HomeBaseReq
import cn.lordarel.migutv.api.home.bean.HomeBaseResp
import cn.lordarel.migutv.api.vmesh.StopAutoSubscriptionResult
import cn.lordarel.migutv.libcore.data.HttpCallback
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import com.cmcc.migux.util.JsonUtil
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/** The app's own API calls that several modules share. */
object ApiProviders {

    val homeApiProvider = HomeApiProvider()

    class HomeApiProvider {
        /** Cancels an auto-renew contract (channel builds). */
        fun contractCancel(
            req: HomeBaseReq<ContractCancelReq>,
            callback: HttpCallback<HomeBaseResp<StopAutoSubscriptionResult>>
        ) {
            HttpManager.getInstance().api(API.Domain.VMESH).postBody("contract/v1/cancel", emptyMap(), JsonUtil.toJson(req), 0,
                object : NetworkManager.Callback<HomeBaseResp<StopAutoSubscriptionResult>?> {
                    override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: HomeBaseResp<StopAutoSubscriptionResult>?) =
                        callback.onSuccess(response)

                    override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) =
                        callback.onFailed(-1, e?.message ?: "")

                    override fun getResponseType(): Type = object : TypeToken<HomeBaseResp<StopAutoSubscriptionResult>>() {}.type
                })
        }
    }
}
