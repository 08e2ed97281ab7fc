package cn.lordarel.migutv.libcore.network.lordarel

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.viewmodel.API
import com.cmcc.migux.localStorage.SPHelper
import com.google.gson.JsonElement
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/** The HTTP-DNS config: which hosts resolve through HTTP-DNS, loaded from the app server and kept. */
object DnsConfigUtils {

    const val KEY_DNS_CONFIG = "dns_config"

    @JvmStatic
    fun requestDnsConfig() {
        val host = API.Domain.APP_SC
        HttpManager.getInstance().api(host).get("$host/httpdns/httpdns/v2/all", null, null,
            object : NetworkManager.Callback<JsonElement?> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: JsonElement?) {
                    if (response != null) SPHelper.put(KEY_DNS_CONFIG, response.toString())
                }

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.w("DnsConfigUtils", "dns config failed: $e")
                }

                override fun getResponseType(): Type = JsonElement::class.java
            })
    }
}
