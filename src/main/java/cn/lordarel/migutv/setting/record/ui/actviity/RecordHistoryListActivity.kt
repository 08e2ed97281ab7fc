package cn.lordarel.migutv.setting.record.ui.actviity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.setting.R
import cn.lordarel.migutv.setting.record.adapter.PersonHistoryContentListAdapter
import cn.lordarel.migutv.setting.record.data.RecordDeleteOperationModeEnum
import cn.lordarel.migutv.setting.record.model.CollectRecommendListBean
import cn.lordarel.migutv.setting.record.model.HotWord
import cn.lordarel.migutv.setting.record.model.RecordCollectDeleteRequestBody
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyLiveBroData
import cn.lordarel.migutv.setting.record.model.RecordDataVoResBodyOndemandData
import cn.lordarel.migutv.setting.record.model.RecordHCDeleteBean
import cn.lordarel.migutv.setting.record.model.VideoHistoryRecordUploadResult
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment.MineAppointmentItemPresenter
import cn.lordarel.migutv.setting.record.presenter.mine.presenter.appointment.MineAppointmentPresenter
import cn.lordarel.migutv.setting.record.viewmodel.PersonCollect2ViewModel
import cn.lordarel.migutv.setting.record.viewmodel.PersonHistory2ViewModel
import cn.lordarel.migutv.setting.record.widget.GridItemDecoration
import cn.lordarel.migutv.setting.record.widget.HorizontalNoTopGridView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrerex.datacenter.baseapi.api.display.responsebean.DataPoolResBean
import com.valrerex.foundation.bean.arouter.Action

/**
 * The record lists (route detail_type record_history_list): tab 0 the watch history, 1 the
 * favourites, in pages of 12 (the next one at the row's right end), with the recommendations
 * below; the menu key turns delete mode on, where a click deletes (history) or cancels
 * (favourite) that record. Tab 2 is the reservations, as [MineAppointmentItemPresenter] cards.
 */
class RecordHistoryListActivity : NormalActivity() {

    lateinit var titleView: TextView
        private set
    lateinit var recordsView: HorizontalNoTopGridView
        private set
    lateinit var recommendView: HorizontalGridView
        private set
    private val records = mutableListOf<DataPoolResBean<Any, Any>>()
    private val recordsAdapter by lazy { PersonHistoryContentListAdapter(this) }
    private var tab = HISTORY
    private var deleteMode = RecordDeleteOperationModeEnum.MODE_NOT_DELETE
    private var deleting = -1
    private var loading = true
    private var lastPageFull = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tab = intent.getIntExtra(EXTRA_TAB_INDEX, HISTORY)
        titleView = TextView(this).apply { textSize = 24f; gravity = Gravity.CENTER_VERTICAL }
        // bottom-aligned, with room above: the first items' title (GridItemDecoration) lies above the row's tiles
        recordsView = HorizontalNoTopGridView(this).apply { setRowHeight(-2); setGravity(Gravity.BOTTOM)
            setPadding(0, resources.getDimensionPixelSize(R.dimen.qb_px_28), 0, 0) }
        recommendView = HorizontalGridView(this).apply { setRowHeight(-2) }
        val recommendTitle = TextView(this).apply { text = "为你推荐"; textSize = 20f }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(-1, -2))
            addView(recordsView, LinearLayout.LayoutParams(-1, -2))
            if (tab != RESERVATIONS) {
                addView(recommendTitle, LinearLayout.LayoutParams(-1, -2))
                addView(recommendView, LinearLayout.LayoutParams(-1, -2))
            }
        })
        when (tab) {
            RESERVATIONS -> showReservations()
            FAVOURITES -> showFavourites()
            else -> showHistory()
        }
    }

    private fun showHistory() {
        val vm = ViewModelProvider(this)[PersonHistory2ViewModel::class.java]
        recordsView.addItemDecoration(GridItemDecoration.Builder(this, 4).setCurTitleDrawIndex(0).build())
        showRecords("观看历史", vm.historyDetailSDKListDataLiveData, { vm.getPageListData(it, true) },
            { vm.deleteHistory(RecordHCDeleteBean(listOf(it), false)) }, vm.deleteStateLiveData)
        vm.historyDetailSDKError.observe(this) { titleView.text = "观看历史（${it?.message ?: "加载失败"}）" }
        vm.legoRecommendData.observe(this, ::showRecommend)
        vm.getHistoryRecommendData()
    }

    private fun showFavourites() {
        val vm = ViewModelProvider(this)[PersonCollect2ViewModel::class.java]
        showRecords("我的收藏", vm.detailSDKListDataLiveData, { vm.getPageListData() },
            { vm.deleteCollect(RecordCollectDeleteRequestBody(listOf(it), false)) }, vm.deleteOneStateLiveData)
        vm.detailSDKError.observe(this) { titleView.text = "我的收藏（${it?.message ?: "加载失败"}）" }
        vm.legoCollectData.observe(this, ::showRecommend)
        vm.getCollectRecommendData()
    }

    /**
     * Joins a record list's view model to the row: [page] asks for a page (true: the first),
     * [delete] for one record's removal, whose result comes in [deleted].
     */
    private fun <L : List<DataPoolResBean<Any, Any>>?, R : VideoHistoryRecordUploadResult?> showRecords(
        title: String, pages: LiveData<L>, page: (Boolean) -> Unit, delete: (String) -> Unit, deleted: LiveData<R>
    ) {
        titleView.text = "$title（按菜单键删除）"
        recordsAdapter.setOnItemClickListener(object : PersonHistoryContentListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val id = records.getOrNull(position)?.pID ?: return
                if (deleteMode == RecordDeleteOperationModeEnum.MODE_DELETE) {
                    deleting = position
                    delete(id)
                } else {
                    openDetail(id)
                }
            }
        })
        recordsView.adapter = recordsAdapter
        recordsView.setBoundaryListener(object : HorizontalNoTopGridView.IBoundaryListener {
            override fun doFocusLeft() = false
            override fun doFocusRight() = false
            override fun doFocusTop() = false
            override fun hasMoreData() = loading
        })
        LiveEventBus.get("key_right_boundary", Boolean::class.java).observe(this) {
            if (lastPageFull && !loading) {
                loading = true
                page(false)
            }
        }
        pages.observe(this) { list ->
            loading = false
            lastPageFull = (list?.size ?: 0) >= PAGE_SIZE
            records += list.orEmpty()
            recordsAdapter.setData(records.map { HotWord(nameOf(it), null) }.toMutableList())
            recordsView.requestFocus()
        }
        deleted.observe(this) { result ->
            val position = deleting
            deleting = -1
            if (result?.resultCodeSuccess == "SUCCESS" && position in records.indices) {
                records.removeAt(position)
                recordsAdapter.removeItemData(position)
            } else {
                titleView.text = "$title（删除失败）"
            }
        }
        page(true)
    }

    private fun showRecommend(recommend: CollectRecommendListBean?) {
        val items = ((recommend?.body as? Map<*, *>)?.get("data") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        recommendView.adapter = PersonHistoryContentListAdapter(this).apply {
            setOnItemClickListener(object : PersonHistoryContentListAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) = openDetail(items[position]["pID"]?.toString())
            })
            setData(items.map { HotWord(it["name"]?.toString(), null) }.toMutableList())
        }
    }

    private fun showReservations() {
        titleView.text = "我的预约"
        val cards = ArrayObjectAdapter(MineAppointmentItemPresenter())
        recordsView.adapter = ItemBridgeAdapter(cards)
        MineAppointmentPresenter.load { list ->
            cards.setItems(list.orEmpty(), null)
            if (list.isNullOrEmpty()) titleView.text = "我的预约（暂无预约）" else recordsView.requestFocus()
        }
    }

    private fun openDetail(contentId: String?) {
        ARouterManager.router(this, Action().apply {
            type = ARouterManager.JUMP_DETAIL_PAGE
            params.contentID = contentId
        })
    }

    /** The menu key turns delete mode on and off; Back leaves delete mode before the page. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val inDeleteMode = deleteMode == RecordDeleteOperationModeEnum.MODE_DELETE
        if (tab != RESERVATIONS && event.action == KeyEvent.ACTION_DOWN &&
            (event.keyCode == KeyEvent.KEYCODE_MENU || event.keyCode == KeyEvent.KEYCODE_BACK && inDeleteMode)
        ) {
            deleteMode = if (inDeleteMode) RecordDeleteOperationModeEnum.MODE_NOT_DELETE else RecordDeleteOperationModeEnum.MODE_DELETE
            recordsAdapter.setOperationMode(deleteMode)
            // the focused record shows its delete tab again, by the new mode
            recordsView.focusedChild?.let { it.clearFocus(); it.requestFocus() }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        /** The route's detail_type. */
        const val DETAIL_TYPE = "record_history_list"
        const val EXTRA_TAB_INDEX = "tabIndex"
        const val HISTORY = 0
        const val FAVOURITES = 1
        const val RESERVATIONS = 2
        private const val PAGE_SIZE = 12

        @JvmStatic
        fun intent(context: Context, tabIndex: Int): Intent =
            Intent(context, RecordHistoryListActivity::class.java).putExtra(EXTRA_TAB_INDEX, tabIndex)

        private fun nameOf(record: DataPoolResBean<Any, Any>): String? = when (val output = record.output) {
            is RecordDataVoResBodyOndemandData -> output.name
            is RecordDataVoResBodyLiveBroData -> output.name
            else -> record.pID
        }
    }
}
