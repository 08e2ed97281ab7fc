package cn.lordarel.migutv.libcore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean
import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean
import cn.lordarel.migutv.libcore.bean.vms.MatchTabInfo
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.network.bean.ResponseData
import java.lang.reflect.Type

/** A match's data from the VMS service, by mgdbId. */
class VMSViewModel : ViewModel() {

    /**
     * The basic data of [mgdbId]: the first LiveData gets the data, the second the reason there is
     * none (a failed request, or an answer without data).
     */
    fun getBasicData(mgdbId: String): Pair<MutableLiveData<BasicDataBean>?, MutableLiveData<String>?> {
        val success = MutableLiveData<BasicDataBean>()
        val fail = MutableLiveData<String>()
        val host = API.Domain.VMS_SC
        HttpManager.getInstance().api(host).get("$host${API.Url.vms_match_basic_data_v6}/$mgdbId", null, null,
            object : NetworkManager.Callback<ResponseData<BasicDataBean>?> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: ResponseData<BasicDataBean>?) {
                    val body = response?.body
                    if (body != null) success.postValue(body) else fail.postValue("basic data ${response?.code}: ${response?.message}")
                }

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) =
                    fail.postValue("basic data failed: $e")

                override fun getResponseType(): Type = object : TypeToken<ResponseData<BasicDataBean>>() {}.type
            })
        return success to fail
    }

    /** The match's menus for each state (the body of the tab-info answer); null when it fails. */
    fun getTabInfoData(mgdbId: String): LiveData<MatchTabInfo?> {
        val data = MutableLiveData<MatchTabInfo?>()
        get<ResponseData<MatchTabInfo>>(API.Url.vms_match_tab_info_v6, mgdbId,
            object : TypeToken<ResponseData<MatchTabInfo>>() {}.type) { data.postValue(it?.body) }
        return data
    }

    /** The match's general config: switches and configs for each state; null when it fails. */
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
}
