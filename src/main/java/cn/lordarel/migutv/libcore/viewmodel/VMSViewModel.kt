package cn.lordarel.migutv.libcore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean
import cn.lordarel.migutv.libcore.bean.vms.MatchTabInfo
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type

/** A match's data from the VMS server, by mgdbId: each as LiveData that the answer fills (null when it fails). */
class VMSViewModel : ViewModel() {

    /** The match's menus for each state (the body of the tab-info answer). */
    fun getTabInfoData(mgdbId: String): LiveData<MatchTabInfo?> {
        val data = MutableLiveData<MatchTabInfo?>()
        get<VmsResponse<MatchTabInfo>>(API.Url.vms_match_tab_info_v6, mgdbId,
            object : TypeToken<VmsResponse<MatchTabInfo>>() {}.type) { data.postValue(it?.body) }
        return data
    }

    /** The match's general config: switches and configs for each state. */
    fun getGeneralConfiData(mgdbId: String): LiveData<GeneralConfigBean?> {
        val data = MutableLiveData<GeneralConfigBean?>()
        get<GeneralConfigBean>(API.Url.vms_match_general_config_v6, mgdbId, GeneralConfigBean::class.java) { data.postValue(it) }
        return data
    }

    private fun <T> get(path: String, mgdbId: String, type: Type, answer: (T?) -> Unit) {
        val host = API.Domain.VMS_SC
        HttpManager.getInstance().api(host).get(host + path, null, mapOf("mgdbId" to mgdbId), object : NetworkManager.Callback<T> {
            override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: T) = answer(response)

            override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                LogUtils.w("VMSViewModel", "$path failed: $e")
                answer(null)
            }

            override fun getResponseType(): Type = type
        })
    }

    /** The VMS server's answer: its code and body. */
    class VmsResponse<T>(val code: Int?, val body: T?)
}
