/*
 * Builds a competition floor with three parts: a two-column grid on the left with up to four
 * entries, a vertical list on the right with up to three match entries (dataType 3), and a
 * focusable show-all button that opens the full schedule page. initView wires the views and the
 * right-hand adapter. onBindData splits the body's data into the two lists, but only on the first
 * bind after an unbind, and then fetches scores for the right list. While the holder is attached
 * and the page is resumed, a handler message repeats that fetch every 30 seconds. Detaching,
 * pausing or unbinding ends the loop, and unbinding also empties the right-side state.
 */
package cn.lordarel.migutv.libdisplay.presenter

import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.getCompetitionScores
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.adapter.B6LeftItemAdapter
import cn.lordarel.migutv.libdisplay.utils.BaseHandler
import cn.lordarel.migutv.libdisplay.utils.SpacesItemDecoration
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolderInterface
import cn.lordarel.migutv.liblegodisplay.layout.DisplayFragment

import com.cmcc.migux.util.JsonUtil
import com.valrerex.foundation.bean.arouter.Action
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import java.lang.ref.WeakReference

/**
 *  game scudet layout
 */
class CompB6Presenter : BasePresenter<CompB6Presenter.ItemViewHolder, CompBody>() {

    companion object {
        const val TAG = "CompB6Presenter"
        /**
         * Action JSON that is parsed on each show-all click and handed to ARouterManager. It asks
         * for an inner page whose detail_type is all_schedule_detail.
         */
        const val competitionActin =
            "{\"params\": {\"detailPageType\": \"1\",\"extra\": {\"detail_type\": \"all_schedule_detail\"}},\"type\": \"JUMP_INNER_NEW_PAGE\"}"
    }

    override fun getLayoutResId(): Int {

        return R.layout.display_presenter_comp_b6
    }

    override fun createViewHolder(view: View): CompB6Presenter.ItemViewHolder {
        return CompB6Presenter.ItemViewHolder(view)
    }

    /**
     * Clears the polling flag, so the next queued poll message runs without rescheduling itself.
     * The message itself is not removed here.
     */
    override fun onViewDetachedFromWindow(viewHolder: Presenter.ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        (viewHolder as ItemViewHolder).onAttachedWindow(false)
    }

    @NBSInstrumented
    class ItemViewHolder(view: View) : BaseViewHolder<CompBody>(view), BaseViewHolderInterface {

        /**
         * Held weakly and passed to getCompetitionScores, both on the first bind and on each poll.
         */
        private var weakReference: WeakReference<RecyclerView>? = null
        private var mIsAttachedToWindow: Boolean = false
        /**
         * Match entries shown on the right, at most three. The same list is passed to every score
         * fetch and is emptied in onUnbindData.
         */
        private var rightDataList: MutableList<CompData> = mutableListOf()

        private var arrayAdapter: ArrayObjectAdapter? = null
        private var leftRecyclerView: RecyclerView? = null
        private var rightRecyclerView: RecyclerView? = null
        private var txtShowAll: TextView? = null
        private var llyShowAll: LinearLayout? = null
        private var imgShowAll: ImageView? = null
        /**
         * Set after the first bind that had data. While it is true, later onBindData calls change
         * nothing, until onUnbindData resets it.
         */
        var isFirstBindData = false
        private val handler: BaseHandler = object : BaseHandler() {
            override fun handleMessage(msg: Message) {
                if (LogUtils.openLogManual) {
                    LogUtils.e(
                        TAG, "handleMessage " +
                                "${mIsAttachedToWindow} ${msg?.what}"
                    )
                }
                // Only a poll that arrives while attached fetches and re-arms. Removing any queued
                // 100 before the delayed send leaves at most one poll waiting after each run.
                if (msg?.what == 100 && mIsAttachedToWindow) {
                    // open 30s loop request data
                    weakReference?.let {
                        getCompetitionScores(rightDataList, it)
                    }
                    removeMessages(100)
                    sendEmptyMessageDelayed(100, 30_000)
                }
            }
        }

        override fun initView(itemView: View?) {

            val resources = itemView!!.context.resources

            leftRecyclerView = itemView.findViewById(R.id.rcv_left_group)
            rightRecyclerView = itemView.findViewById(R.id.right_recycler_view)
            weakReference = WeakReference(rightRecyclerView!!)

            txtShowAll = itemView.findViewById(R.id.txt_show_all)
            imgShowAll = itemView.findViewById(R.id.img_show_all_icon)
            llyShowAll = itemView.findViewById(R.id.lly_show_all)
            llyShowAll?.isFocusableInTouchMode = true

            // On focus the button scales up and switches to dark text, the focused icon and the
            // focus background. On blur it goes back to white text and the plain icon and
            // background.
            llyShowAll?.setOnFocusChangeListener { view, hasFocus ->
                FocusViewScaleUtil.setViewAnimatorSmall(view, hasFocus)
                txtShowAll?.setTextColor(
                    if (hasFocus)
                        resources.getColor(R.color.color202020) else resources.getColor(
                        R.color.colorWhite
                    )
                )
                imgShowAll?.setImageResource(if (hasFocus) R.mipmap.display_b5_focused_more_icon else R.mipmap.display_b5_more_icon)
                llyShowAll?.setBackgroundResource(if (hasFocus) R.drawable.poster_item_sport_background_focus else R.drawable.shape_match_state_bg)
            }
            llyShowAll?.setOnClickListener {
                // The JSON is parsed afresh on every click, and the button's own context is used
                // for routing.
                val action = JsonUtil.fromJson(competitionActin, Action::class.java)
                val context = llyShowAll!!.context
                ARouterManager.router(context, action)
            }

            // Created only when absent, so the right list keeps one adapter. Its content is filled
            // in onBindData and cleared in onUnbindData.
            if (arrayAdapter == null) {
                arrayAdapter = ArrayObjectAdapter(B6ItemPresenter())
            }

            rightRecyclerView?.let {
                it.layoutManager = LinearLayoutManager(it.context)
            }
            rightRecyclerView?.let {
                it.addItemDecoration(SpacesItemDecoration(ResUtil.getDimensionPixelSize(R.dimen.qb_px_4), 0))
            }
            rightRecyclerView?.setHasFixedSize(true)
            (rightRecyclerView?.itemAnimator as? DefaultItemAnimator)?.apply {
                // Disable item change animation when normal notification
                supportsChangeAnimations = false
            }
            // ItemBridgeAdapter lets the RecyclerView show the leanback ArrayObjectAdapter's items
            // through B6ItemPresenter.
            rightRecyclerView?.adapter = ItemBridgeAdapter(arrayAdapter)
        }

        override fun onBindData(t: CompBody?) {
            var dataList: MutableList<CompData> = mutableListOf()
            // A null or empty data list, or any bind after the first, leaves the views as they
            // are.
            if (t?.data != null && t?.data?.isNotEmpty() == true && !isFirstBindData) {
                val showAll = t.yingshizongShowTv
                // yingshizongShowTv: 0隐藏，1显示
                for (i in 0 until t.data!!.size) {
                    t.data!!.get(i).also {
                        it.compExpose = t.compExpose
                        it.dataIndex = i
                        if (it.dataType == 3) {
                            if (rightDataList.size != 3) {
                                rightDataList.add(it)
                            }
                        } else {
                            if (dataList.size != 4) {
                                // For left entries, subTxt is cleared on the item object itself
                                // unless the flag is exactly "1". A null flag or any other value
                                // also hides it.
                                if ("1" != showAll) {
                                    it.subTxt = null
                                }
                                dataList.add(it)

                            }
                        }
                    }
                }
                initLeftRecyclerView(dataList)
                // Filled only when empty, so the right list cannot receive the matches twice.
                if (arrayAdapter?.size() == 0) {
                    arrayAdapter?.addAll(0, rightDataList)
                }
                // The first score fetch happens at once. The 30 s loop is started separately, by
                // onAttachedWindow.
                weakReference?.let {
                    getCompetitionScores(rightDataList, it)
                }

                isFirstBindData = true
            }
        }

        override fun onBindData(t: CompBody?, payloads: List<Any>) {
            if (t?.data != null) {
                if (t.data?.isEmpty() == true) {
                }
            }
        }

        override fun onUnbindData() {
            try {
                // Dropping every queued message stops the poll loop for this holder.
                handler.removeCallbacksAndMessages(null)
                // A recycled holder binds its next floor afresh, not the matches of this one.
                isFirstBindData = false
                rightDataList.clear()
                arrayAdapter?.clear()
                if (LogUtils.openLogManual) {
                    LogUtils.e("display show on unBindData ${hashCode()}")
                }
            } catch (e: Exception) {

            }

        }

        private fun initLeftRecyclerView(dataList: MutableList<CompData>) {
            // Two columns, so the four left entries form a 2×2 grid. A new adapter over dataList
            // is set on every call.
            leftRecyclerView?.layoutManager = GridLayoutManager(view.context, 2)
            val dimensionPixelSize = ResUtil.getDimensionPixelSize(R.dimen.qb_px_12)
            // One gap decoration a list, however often the holder is bound.
            if (leftRecyclerView?.itemDecorationCount == 0) {
                leftRecyclerView?.addItemDecoration(SpacesItemDecoration(dimensionPixelSize, 2))
            }
            leftRecyclerView?.adapter = B6LeftItemAdapter(view.context, dataList)
        }

        /**
         * The page's pause stops the polling (the window may stay attached behind the next
         * screen); its resume starts it again at once, if the board is still on screen.
         */
        override fun onBindDataUpdate(state: DisplayFragment.Companion.State) {
            onAttachedWindow(state == DisplayFragment.Companion.State.RESUME && view.isAttachedToWindow)
        }

        override fun onAttachedWindow(isAttachedInWindow: Boolean) {

            // Only the switch from detached to attached posts a poll at once. A repeated true call
            // leaves the running 30 s schedule alone. A false call only clears the flag, so the
            // loop ends at its next message.
            if (isAttachedInWindow && !mIsAttachedToWindow) {
                mIsAttachedToWindow = isAttachedInWindow
                handler.removeMessages(100)
                handler.sendEmptyMessage(100)
            }
            mIsAttachedToWindow = isAttachedInWindow
            if (LogUtils.openLogManual) {
                LogUtils.e(TAG, "onAttachedWindow $mIsAttachedToWindow")
            }
        }
    }

    /**
     * Returns the same text as TAG.
     */
    override fun getLogTag(): String {

        return "CompB6Presenter"
    }
}
