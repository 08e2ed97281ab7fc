package cn.lordarel.migutv.libcore.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import com.valrerex.capability.network.bean.ResponseData
import java.lang.reflect.Type

/** A display page from the display server, handed on one component at a time. */
class DisplayViewModel : ViewModel() {

    /** Each component of the last page asked for, in page order. */
    val displayCompLiveData = MutableLiveData<CompBody?>()

    fun getPage(pageId: String) {
        request<Page>(pageId, object : TypeToken<ResponseData<Page>>() {}.type) { page ->
            val comps = comps(pageId, page?.groups ?: return@request)
            Handler(Looper.getMainLooper()).post { comps.forEach { displayCompLiveData.value = it } }
        }
    }

    companion object {
        /** Asks the display server for page [pageId], answered as [type] (a ResponseData of a page); [done] gets its body, null when it fails. */
        fun <P> request(pageId: String, type: Type, done: (P?) -> Unit) {
            val host = API.Domain.DISPLAY_SC
            HttpManager.getInstance().api(host).get("$host${API.Url.display_v4}$pageId", mapOf("appId" to "lordarelTV"), emptyMap(),
                object : NetworkManager.Callback<ResponseData<P>?> {
                    override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: ResponseData<P>?) =
                        done(response?.body)

                    override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) = done(null)

                    override fun getResponseType(): Type = type
                })
        }

        /** The components of [groups], in page order. */
        fun comps(pageId: String, groups: List<Group>): List<CompBody> = groups.flatMapIndexed { g, group ->
            group.components.orEmpty().mapIndexed { c, comp ->
                CompBody(pageId, group.id ?: "", comp.compId ?: "", comp.compType ?: "", comp.compStyle ?: "",
                    comp.data, g, c, "", null, "", null, null)
            }
        }
    }

    class Page(val groups: List<Group>?)

    class Group(val id: String?, val components: List<Component>?)

    class Component(val compId: String?, val compType: String?, val compStyle: String?, val data: List<CompData>?)
}
