package cn.lordarel.migutv.libpay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.libpay.bean.ExtraDataX
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.network.bean.ResponseData
import java.lang.reflect.Type

/** The order centre's page from the display server: its floors and its tabs (the page's extra data). */
class OrderPageViewModle : ViewModel() {

    val displayCompsLiveData = MutableLiveData<List<CompBody>?>()
    val tabLiveData = MutableLiveData<ExtraDataX?>()

    fun getPage(pageId: String) {
        val host = API.Domain.DISPLAY_SC
        HttpManager.getInstance().api(host).get("$host${API.Url.display_v4}$pageId", mapOf("appId" to "lordarelTV"), emptyMap(),
            object : NetworkManager.Callback<ResponseData<Page>?> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: ResponseData<Page>?) {
                    val page = response?.body ?: return
                    displayCompsLiveData.postValue(page.groups.orEmpty().flatMapIndexed { g, group ->
                        group.components.orEmpty().mapIndexed { c, comp ->
                            CompBody(pageId, group.id ?: "", comp.compId ?: "", comp.compType ?: "", comp.compStyle ?: "",
                                comp.data, g, c, "", null, "", null, null)
                        }
                    })
                    tabLiveData.postValue(page.extraData)
                }

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                    displayCompsLiveData.postValue(null)
                }

                override fun getResponseType(): Type = object : TypeToken<ResponseData<Page>>() {}.type
            })
    }

    class Page(val pageId: String?, val extraData: ExtraDataX?, val groups: List<Group>?)

    class Group(val id: String?, val components: List<Component>?)

    class Component(val compId: String?, val compType: String?, val compStyle: String?, val data: List<CompData>?)
}
