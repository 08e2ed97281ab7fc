package cn.lordarel.migutv.setting.dlna

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import com.cmcc.migux.util.JsonUtil
import com.google.gson.reflect.TypeToken
import com.cmcc.migux.util.ClientIdUtil
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/**
 * The far-screen binding of this TV: the address a phone scans to bind ([bindUrl]), the phones
 * bound to it ([devices]) and the delete mode of the device list ([deleateState]).
 */
class FarViewModel : ViewModel() {

    var deleateState = false

    val bindUrl = MutableLiveData<String>()
    val devices = MutableLiveData<List<String>>()

    private val host get() = API.Domain.PORTAL_DN
    private val tv get() = mapOf("tvId" to ClientIdUtil.getClientId())

    /** The bind address of this TV. */
    fun loadBindUrl() {
        HttpManager.getInstance().api(host).get("$host$URL_BIND_CODE", null, tv, callback<FarBindCode> {
            bindUrl.postValue(it?.url ?: "")
        })
    }

    fun loadDevices() {
        HttpManager.getInstance().api(host).get("$host$URL_DEVICES", null, tv, callback<FarDevices> {
            devices.postValue(it?.devices.orEmpty())
        })
    }

    /** Unbinds these phones (all when [names] is null); the list is read again after. */
    fun unbind(names: List<String>?) {
        val body = JsonUtil.toJson(mapOf("tvId" to ClientIdUtil.getClientId(), "devices" to names, "all" to (names == null)))
        HttpManager.getInstance().api(host).postBody("$host$URL_UNBIND", null, body, 0, callback<FarDevices> {
            if (it != null) devices.postValue(it.devices.orEmpty())
        })
    }

    private inline fun <reified T> callback(crossinline done: (T?) -> Unit) = object : NetworkManager.Callback<T?> {
        override fun onSuccess(m: NetworkManager?, s: NetworkSession?, tag: Int, response: T?) = done(response)

        override fun onFailure(m: NetworkManager?, s: NetworkSession?, tag: Int, e: Exception?) {
            LogUtils.e(TAG, "far screen request failed: $e")
            done(null)
        }

        override fun getResponseType(): Type = object : TypeToken<T>() {}.type
    }

    data class FarBindCode(val url: String? = null)
    data class FarDevices(val devices: List<String>? = null)

    companion object {
        private const val TAG = "FarViewModel"
        const val URL_BIND_CODE = "/far-screen/v1/bind-code"
        const val URL_DEVICES = "/far-screen/v1/devices"
        const val URL_UNBIND = "/far-screen/v1/unbind"
    }
}
