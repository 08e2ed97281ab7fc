package cn.lordarel.migutv.libpay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.viewmodel.DisplayViewModel
import cn.lordarel.migutv.libpay.bean.ExtraDataX
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.bean.ResponseData

/** The order centre's page from the display server: its floors and its tabs (the page's extra data). */
class OrderPageViewModle : ViewModel() {

    val displayCompsLiveData = MutableLiveData<List<CompBody>?>()
    val tabLiveData = MutableLiveData<ExtraDataX?>()

    fun getPage(pageId: String) {
        DisplayViewModel.request<Page>(pageId, object : TypeToken<ResponseData<Page>>() {}.type) { page ->
            displayCompsLiveData.postValue(page?.let { DisplayViewModel.comps(pageId, it.groups.orEmpty()) })
            if (page != null) tabLiveData.postValue(page.extraData)
        }
    }

    class Page(val pageId: String?, val extraData: ExtraDataX?, val groups: List<DisplayViewModel.Group>?)
}
