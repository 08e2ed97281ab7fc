package cn.lordarel.migutv.libcore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.network.bean.ResponseData
import java.lang.reflect.Type

/** A match's data from the VMS service. */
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
}
