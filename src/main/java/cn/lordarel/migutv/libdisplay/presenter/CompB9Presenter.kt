/*
 * Binds up to three poster items to a left slot plus an upper and a lower slot, all drawn with a
 * horizontal background and enlarged by CompB8Presenter.SCALE. initView looks up and hides the
 * slots. onBindData then caps the list at three items, marks each with its index and the
 * component's compExpose, and shows one slot per item. setItemViewDatas fills each poster,
 * attaches the click routing and analytics, and applies a limited-time or tip flag. It ends with
 * ViewUtils.bindData. The slot fields are set only in initView, so binding depends on it having
 * run first.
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
 * Description：三张横海报（左、上、下），均放大1.05
 */
class CompB9Presenter : BasePresenter<CompB9Presenter.ItemViewHolder, CompBody>() {

    override fun getLayoutResId() = R.layout.display_presenter_comp_b9

    override fun createViewHolder(view: View): ItemViewHolder = ItemViewHolder(view)

    class ItemViewHolder(view: View) : BaseViewHolder<CompBody>(view) {

        private var viewLeftIcon: PosterItemView? = null

        private var viewUpIcon: PosterItemView? = null

        private var viewDownIcon: PosterItemView? = null

        override fun initView(itemView: View?) {

            // Every slot is scaled by CompB8Presenter.SCALE, which is 1.05, and starts INVISIBLE.
            // Slots beyond the item count are not made visible by onBindData.
            viewLeftIcon = itemView?.findViewById(R.id.view_left_icon)
            viewLeftIcon?.mViewType = PosterItemView.ViewType.ALL
            viewLeftIcon?.scale = CompB8Presenter.SCALE
            viewLeftIcon?.visibility = View.INVISIBLE

            //两个
            viewUpIcon = itemView?.findViewById(R.id.view_up_icon)
            viewUpIcon?.mViewType = PosterItemView.ViewType.ALL
            viewUpIcon?.scale = CompB8Presenter.SCALE
            viewUpIcon?.visibility = View.INVISIBLE

            viewDownIcon = itemView?.findViewById(R.id.view_down_icon)
            viewDownIcon?.mViewType = PosterItemView.ViewType.ALL
            viewDownIcon?.scale = CompB8Presenter.SCALE
            viewDownIcon?.visibility = View.INVISIBLE
        }

        override fun onBindData(compBody: CompBody) {

            // Null or empty data skips binding entirely.
            compBody.data?.takeIf { it.isNotEmpty() }?.let {

                val showDatas = mutableListOf<CompData>()

                // When this value is anything but "1", each shown item loses its subTxt before it
                // reaches setItemViewDatas.
                val yingshizongShowTv = compBody.yingshizongShowTv
                // Both branches process the first min(size, 3) items the same way. Four items give
                // indices 0 to 2, and one item gives only index 0, leaving the up and down slots
                // hidden. Writing dataIndex, subTxt and compExpose mutates the shared CompData
                // instances.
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

                // Index 0 fills the left slot, 1 the upper slot and 2 the lower slot. There is no
                // fourth case because the list never holds more than three items.
                for (index in showDatas.indices) {
                    when (index) {
                        0 -> {
                            viewLeftIcon?.visibility = View.VISIBLE
                            setItemViewDatas(viewLeftIcon, showDatas[index])
                        }
                        1 -> {
                            viewUpIcon?.visibility = View.VISIBLE
                            setItemViewDatas(viewUpIcon, showDatas[index])
                        }
                        2 -> {
                            viewDownIcon?.visibility = View.VISIBLE
                            setItemViewDatas(viewDownIcon, showDatas[index])
                        }
                    }
                }
            }
        }

        /**
         * 赋值，点击事件，角标，标示
         */
        private fun setItemViewDatas(
            posterItemView: PosterItemView?,
            compData: CompData
        ) {

            // If the holder has no view, the poster is left unbound and gets no click listener.
            view ?: return

            val strTitle = compData.title ?: ""
            // Unlike the B8 layout, every slot asks for the horizontal background, because this
            // always passes true.
            val bgScr = getPosterItemBackground(compData, true)
            val flagScr = getPosterItemFlag(compData.tip)
            val subTxt = compData.subTxt
            val infoColor = PosterItemViewHelper.getPosterItemInfoColor(subTxt)
            val posterItemInfo = PosterItemViewHelper.getPosterItemInfo(subTxt)
            val subtitle = compData.subTxt
            val subTitle = compData.subTitle ?: ""

            // subTitle is never null here, but subTxt is null whenever onBindData cleared it.
            posterItemView?.updateView(bgScr, flagScr, strTitle, subTitle, subtitle)

            // The listener routes the action through the global click listener if one exists, or
            // otherwise through ARouterManager. The analytics click is reported even when action
            // is null.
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

            var strUrl: String? = null

            // A non-empty result from Tools.findAndCompareDate selects the flag through the "setA"
            // key. Otherwise the tip's code is used with the same key. If the chosen lookup
            // returns null or empty, updateSingleView is not called, and the flag set earlier by
            // updateView stays.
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
            // This is the final step, after text, click handling and flags are in place.
            posterItemView?.let {
                ViewUtils.bindData(posterItemView, compData)
            }
        }

        // Unbinding leaves the listener and poster content in place, and they are overwritten on
        // the next bind.
        override fun onUnbindData() {
        }
    }

    companion object {

        const val TAG = "CompB8Presenter"

        const val SCALE = 1.05f
    }

    override fun getLogTag(): String = TAG
}
