/*
 * Binds up to three poster items to a left slot and two stacked slots, where only the left slot is
 * enlarged by SCALE and drawn with a horizontal background. initView looks up the three
 * PosterItemView slots and hides them. onBindData then trims and annotates the CompData list,
 * reveals one slot per item and hands each to setItemViewDatas. That helper fills the text,
 * background and flags, wires the click routing and analytics, and ends with ViewUtils.bindData.
 * initView must run before onBindData, since binding only reaches the slots through the fields
 * initView sets.
 */
package cn.lordarel.migutv.libdisplay.presenter

import android.view.View

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.utils.Tools
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.utils.ViewUtils
import cn.lordarel.migutv.liblegodisplay.listener.GlobalOnClickListenerHelper
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper.getPosterItemBackground
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper.getPosterItemFlag
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView

/**
 * Description：三张海报，左侧横版（放大1.05）
 */
class CompB8Presenter : BasePresenter<CompB8Presenter.ItemViewHolder, CompBody>() {

    override fun getLayoutResId() = R.layout.display_presenter_comp_b8

    override fun createViewHolder(view: View): ItemViewHolder = ItemViewHolder(view)

    class ItemViewHolder(view: View) : BaseViewHolder<CompBody>(view) {

        private var viewLeftIcon: PosterItemView? = null

        private var viewMidIcon: PosterItemView? = null

        private var viewRightIcon: PosterItemView? = null

        override fun initView(itemView: View?) {

            // All three slots start INVISIBLE, and onBindData turns on only as many as there are
            // items, so with two items the right slot stays hidden.
            viewLeftIcon = itemView?.findViewById(R.id.view_left_icon)
            viewLeftIcon?.mViewType = PosterItemView.ViewType.ALL
            viewLeftIcon?.scale = SCALE
            viewLeftIcon?.visibility = View.INVISIBLE

            viewMidIcon = itemView?.findViewById(R.id.view_mid_icon)
            viewMidIcon?.mViewType = PosterItemView.ViewType.ALL
            viewMidIcon?.visibility = View.INVISIBLE

            viewRightIcon = itemView?.findViewById(R.id.view_right_icon)
            viewRightIcon?.mViewType = PosterItemView.ViewType.ALL
            viewRightIcon?.visibility = View.INVISIBLE
        }

        override fun onBindData(compBody: CompBody) {

            // With null or empty data this method returns without touching any slot.
            compBody.data?.takeIf { it.isNotEmpty() }?.let {

                val showDatas = mutableListOf<CompData>()

                // Unless this flag equals "1", each shown item's subTxt is set to null before
                // binding, so updateView receives null as its last argument.
                val yingshizongShowTv = compBody.yingshizongShowTv
                // Both branches do the same work on the first min(size, 3) items: five items yield
                // indices 0, 1 and 2, and two items yield 0 and 1. The items are changed in place,
                // so dataIndex, subTxt and compExpose stay changed on the caller's CompData
                // objects.
                if (compBody.data!!.size > 3) {
                    repeat(3) {
                        val data1 = compBody.data!![it]
                        data1.dataIndex = it
                        if (yingshizongShowTv != "1") {
                            data1.subTxt = null
                        }
                        data1.compExpose = compBody.compExpose
                        showDatas.add(data1)
                    }
                } else {
                    for (index in 0 until compBody.data!!.size) {
                        val data2 = compBody.data!![index]
                        data2.dataIndex = index
                        if (yingshizongShowTv != "1") {
                            data2.subTxt = null
                        }
                        data2.compExpose = compBody.compExpose
                        showDatas.add(data2)
                    }
                }

                // The position picks the slot: index 0 goes to the left slot with a horizontal
                // background, and 1 and 2 go to the mid and right slots with the non-horizontal
                // one.
                for (index in showDatas.indices) {
                    when (index) {
                        0 -> {
                            viewLeftIcon?.visibility = View.VISIBLE
                            setItemViewDatas(viewLeftIcon, true, showDatas[index])
                        }
                        1 -> {
                            viewMidIcon?.visibility = View.VISIBLE
                            setItemViewDatas(viewMidIcon, false, showDatas[index])
                        }
                        2 -> {
                            viewRightIcon?.visibility = View.VISIBLE
                            setItemViewDatas(viewRightIcon, false, showDatas[index])
                        }
                    }
                }
            }
        }

        /**
         * 赋值，点击事件，角标，标示
         */
        private fun setItemViewDatas(posterItemView: PosterItemView?,
                                     isHorizontalView: Boolean,
                                     compData: CompData) {

            // Returns early when the holder's view is null, and then nothing on the poster is
            // changed.
            view ?: return

            val strTitle = compData.title ?: ""
            val bgScr = getPosterItemBackground(compData, isHorizontalView)
            val flagScr = getPosterItemFlag(compData.tip)
            val subTxt = compData.subTxt
            val infoColor = PosterItemViewHelper.getPosterItemInfoColor(subTxt)
            val posterItemInfo = PosterItemViewHelper.getPosterItemInfo(subTxt)
            val subtitle = compData.subTxt

            val subTitle = compData.subTitle ?: ""

            // Title and subTitle fall back to empty strings, while subTxt may still be null here,
            // for example after onBindData cleared it.
            posterItemView?.updateView(bgScr, flagScr, strTitle, subTitle, subtitle)

            var strUrl: String? = null

            // The limited-time flag takes priority over the regular tip. Tools.findAndCompareDate
            // is applied to limitedTimeTips, and a non-empty result is looked up with the "setA"
            // key. Only when that result is null or empty does the tip's code go through the same
            // lookup. An empty URL from either lookup leaves the single-flag view unchanged.
            val limitedTimeTips = if (!compData.limitedTimeTips.isNullOrEmpty()) Tools.findAndCompareDate(compData.limitedTimeTips!!) else null

            if (!limitedTimeTips.isNullOrEmpty()) {
                strUrl = getPosterItemFlag(limitedTimeTips, "setA")
                if (!strUrl.isNullOrEmpty()) {
                    if (LogUtils.openLogManual) {
                        LogUtils.e("cj2023 tagTime= ${limitedTimeTips}" +
                                " strUrl= ${strUrl}")
                    }
                    posterItemView?.updateSingleView(strUrl)
                }
            } else {
                strUrl = getPosterItemFlag(compData.tip?.code, "setA")
                if (!strUrl.isNullOrEmpty()) {
                    posterItemView?.updateSingleView(strUrl)
                }
            }

            // A click routes compData.action through the global listener when one is registered,
            // or else through ARouterManager with the poster's context. With no action nothing is
            // routed, but the analytics event still fires.
            posterItemView?.setOnClickListener { clickedView ->
                compData.action?.let {
                    val listener = GlobalOnClickListenerHelper.getGlobalOnClickListener()
                    if (listener != null) {
                        listener.onclick(clickedView, it)
                    } else {
                        ARouterManager.router(posterItemView.context, it)
                    }
                }
                AnalyticsHelper.getSingleton()?.amberEventPositionClick(compData)
                if (LogUtils.openLogManual) {
                    LogUtils.e("lordarel_tv", "PosterItemPresenter onclick")
                }
            }

            posterItemView?.let {
                ViewUtils.bindData(posterItemView, compData)
            }
        }

        // Nothing is cleared on unbind, so the click listener and bound content stay on the slots
        // until the next bind.
        override fun onUnbindData() {
        }
    }

    companion object {

        const val TAG = "CompB8Presenter"

        const val SCALE = 1.05f
    }

    override fun getLogTag(): String = TAG
}
