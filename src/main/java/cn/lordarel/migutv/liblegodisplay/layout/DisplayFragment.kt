package cn.lordarel.migutv.liblegodisplay.layout

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.VerticalGridView
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.bean.display.CompExpose
import cn.lordarel.migutv.libcore.bean.display.DataSourceRequest
import cn.lordarel.migutv.libcore.bean.display.GroupExpose
import cn.lordarel.migutv.libcore.network.lordarel.HttpManager
import cn.lordarel.migutv.libcore.viewmodel.API
import cn.lordarel.migutv.liblegodisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolderInterface
import cn.lordarel.migutv.liblegodisplay.presenter.PresenterPool
import com.google.gson.reflect.TypeToken
import com.valrerex.capability.network.NetworkManager
import com.valrerex.capability.network.NetworkSession
import java.lang.reflect.Type
import java.util.UUID

/**
 * A display page: fetches the page (its groups of components) from the display server and shows
 * one floor a component, drawn by the presenter that PresenterPool holds for its compStyle. A
 * component whose style has no presenter is left out; a page that fails to load shows the error
 * text.
 */
class DisplayFragment : Fragment() {

    lateinit var gridView: VerticalGridView
        private set
    lateinit var errorView: TextView
        private set
    private val rows = ArrayObjectAdapter(object : PresenterSelector() {
        override fun getPresenter(item: Any?): Presenter? = PresenterPool.getPresenter((item as CompBody).compStyle)
    })

    val pageId: String get() = arguments?.getString(ARG_PAGE_ID) ?: HOME_PAGE_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        gridView = VerticalGridView(inflater.context).apply { adapter = ItemBridgeAdapter(rows) }
        errorView = TextView(inflater.context).apply {
            setText(R.string.display_page_error)
            textSize = 24f
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        root.addView(gridView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = API.Domain.DISPLAY_SC
        HttpManager.getInstance().api(host).get("$host${API.Url.display_v4}$pageId",
            mapOf("appId" to "lordarelTV"), emptyMap(), object : NetworkManager.Callback<PageResponse?> {
                override fun onSuccess(manager: NetworkManager?, session: NetworkSession?, tag: Int, response: PageResponse?) {
                    view.post { showPage(response?.body) }
                }

                override fun onFailure(manager: NetworkManager?, session: NetworkSession?, tag: Int, e: Exception?) {
                    LogUtils.e(TAG, "page $pageId failed: $e")
                    view.post { showPage(null) }
                }

                override fun getResponseType(): Type = object : TypeToken<PageResponse>() {}.type
            })
    }

    private fun showPage(page: Page?) {
        if (!isAdded) return
        val groups = page?.groups
        if (groups == null) {
            errorView.visibility = View.VISIBLE
            return
        }
        val sessionId = UUID.randomUUID().toString()
        val bodies = mutableListOf<CompBody>()
        groups.forEachIndexed { groupIndex, group ->
            group.components?.forEachIndexed { compIndex, comp ->
                if (PresenterPool.getPresenter(comp.compStyle) == null) {
                    LogUtils.w(TAG, "no presenter for ${comp.compStyle}")
                    return@forEachIndexed
                }
                bodies += CompBody(
                    page.pageId ?: pageId, group.id ?: "", comp.compId ?: "", comp.compType ?: "",
                    comp.compStyle!!, comp.data, groupIndex, compIndex, sessionId, null, comp.yingshizongShowTv ?: "", null,
                    comp.dataSourceRequest
                ).apply {
                    isFirstComp = bodies.isEmpty()
                    compExpose = CompExpose(pageId, groupId, compId, sessionId)
                    groupExpose = GroupExpose(pageId, groupId, sessionId)
                }
            }
        }
        bodies.lastOrNull()?.isLastOne = true
        errorView.visibility = View.GONE
        rows.setItems(bodies, null)
    }

    override fun onResume() {
        super.onResume()
        notifyFloors(State.RESUME)
    }

    override fun onPause() {
        super.onPause()
        notifyFloors(State.PAUSE)
    }

    private fun notifyFloors(state: State) {
        if (view == null) return
        for (i in 0 until gridView.childCount) {
            val holder = gridView.getChildViewHolder(gridView.getChildAt(i)) as? ItemBridgeAdapter.ViewHolder
            (holder?.viewHolder as? BaseViewHolderInterface)?.onBindDataUpdate(state)
        }
    }

    /** The display server's answer: the page in body. */
    class PageResponse(val code: Int?, val message: String?, val body: Page?)

    class Page(val pageId: String?, val groups: List<Group>?)

    class Group(val id: String?, val components: List<Component>?)

    class Component(
        val compId: String?, val compType: String?, val compStyle: String?, val data: List<CompData>?,
        val yingshizongShowTv: String? = null, val dataSourceRequest: List<DataSourceRequest>? = null
    )

    companion object {
        const val TAG = "DisplayFragment"
        const val ARG_PAGE_ID = "pageID"
        const val HOME_PAGE_ID = "HOME"

        enum class State { PAUSE, RESUME }

        @JvmStatic
        fun newInstance(pageId: String?) = DisplayFragment().apply {
            arguments = Bundle().apply { putString(ARG_PAGE_ID, pageId ?: HOME_PAGE_ID) }
        }
    }
}
