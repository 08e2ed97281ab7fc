/*
 * Shows up to three items of a component body in one row: two large poster slots and one long
 * slot. The view holder's initView looks up the slots and hides them, so it must run before
 * onBindData, which trims and annotates the data and shows one slot per item. setItemViewDatas
 * fills a single poster. It wires the click either to the global listener or to the router, logs
 * analytics, and then may overlay a corner flag taken from a limited-time tag or from the tip
 * code.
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
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView

class CompB2Presenter : BasePresenter<CompB2Presenter.ItemViewHolder, CompBody>() {

    companion object {
        const val TAG = "CompB2Presenter"
        /**
         * Applied only to the two big posters; the long slot keeps its default scale.
         */
        const val SCALE = 1.05f
    }

    override fun getLayoutResId() = R.layout.display_presenter_comp_b2


    override fun createViewHolder(view: View) = ItemViewHolder(view)

    override fun getLogTag() = TAG

    class ItemViewHolder(view: View) : BaseViewHolder<CompBody>(view) {

        /**
         * These stay null until initView runs, and every later use goes through a safe call, so
         * binding before initView changes nothing.
         */
        private var viewBig1: PosterItemView? = null
        private var viewBig2: PosterItemView? = null
        private var viewLong: PosterItemView? = null

        override fun initView(itemView: View?) {
            viewBig1 = itemView?.findViewById(R.id.img_big1)
            viewBig1?.mViewType = PosterItemView.ViewType.ALL
            viewBig1?.scale = SCALE
            // Every slot starts hidden, and onBindData makes a slot visible only when there is an
            // item for it.
            viewBig1?.visibility = View.INVISIBLE

            viewBig2 = itemView?.findViewById(R.id.img_big2)
            viewBig2?.mViewType = PosterItemView.ViewType.ALL
            viewBig2?.scale = SCALE
            viewBig2?.visibility = View.INVISIBLE

            viewLong = itemView?.findViewById(R.id.view_long)
            viewLong?.mViewType = PosterItemView.ViewType.ALL
            viewLong?.visibility = View.INVISIBLE
        }

        override fun onUnbindData() {
        }

        override fun onBindData(compBody: CompBody) {
            // Null or empty data returns at once and leaves the slots as they were, which is
            // hidden on first bind.
            if (compBody.data == null || compBody.data.isNullOrEmpty()) {
                return
            }
            val dataList = arrayListOf<CompData>()
            val yingshizongShowTv = compBody.yingshizongShowTv
            // Only the first three items are used; with five items, indices 0 to 2 are kept and 3
            // and 4 are dropped. Both branches stamp the same fields onto the CompData objects
            // inside compBody itself, not onto copies.
            if (compBody.data!!.size > 3) {
                for (i in 0 until 3) {
                    val data = compBody.data!![i]
                    val compExpose = compBody.compExpose
                    data.compExpose = compExpose
                    // subTxt is cleared unless the flag is exactly "1", so a null or any other
                    // flag value clears it.
                    if ("1" != yingshizongShowTv) {
                        data.subTxt = null
                    }
                    data.dataIndex = i
                    dataList.add(data)
                }
            } else {
                for (i in compBody.data!!.indices) {
                    val data = compBody.data!![i]
                    val compExpose = compBody.compExpose
                    data.compExpose = compExpose
                    if ("1" != yingshizongShowTv) {
                        data.subTxt = null
                    }
                    data.dataIndex = i
                    dataList.add(data)
                }
            }
            // Slots without an item are reset to INVISIBLE, so a list of one or two items leaves
            // the later slots blank.
            if (dataList.size < 2) viewBig2?.visibility = View.INVISIBLE
            // viewBig1 needs no reset here, because the early return guarantees dataList has at
            // least one item.
            if (dataList.size < 3) viewLong?.visibility = View.INVISIBLE
            for (i in dataList.indices) {
                // The index decides the slot. Indices 0 and 1 are drawn as horizontal posters, and
                // index 2 goes to the long slot with isHorizontalView false.
                when (i) {
                    0 -> {
                        viewBig1?.visibility = View.VISIBLE
                        setItemViewDatas(viewBig1, true, dataList[i])
                    }

                    1 -> {
                        viewBig2?.visibility = View.VISIBLE
                        setItemViewDatas(viewBig2, true, dataList[i])
                    }

                    2 -> {
                        viewLong?.visibility = View.VISIBLE
                        setItemViewDatas(viewLong, false, dataList[i])
                    }
                }
            }
        }

        private fun setItemViewDatas(posterItemView: PosterItemView?, isHorizontalView: Boolean, compData: CompData) {
            // A slot that was not found in the layout is skipped.
            val posterItemView = posterItemView ?: return
            val item = compData

            // The background depends on isHorizontalView, which is why the long slot is passed
            // false.
            var itemBackground =
                PosterItemViewHelper.getPosterItemBackground(item, isHorizontalView)
            val title = item?.title ?: ""
            val itemTopTip = PosterItemViewHelper.getPosterItemFlag(item?.tip)
            val infoHintColor = PosterItemViewHelper.getPosterItemInfoColor(item?.subTxt)

            val infoContent = PosterItemViewHelper.getPosterItemInfo(item?.subTxt)

            val itemTopTipImageUrl = item?.subTxt
            val itemBottomText = item?.subTitle ?: ""

            posterItemView.updateView(itemBackground, itemTopTip, title, itemBottomText, itemTopTipImageUrl)

            // When an action exists, it goes to the global listener if one is registered and to
            // the router otherwise. The analytics click event is sent even when the action is
            // null.
            posterItemView.setOnClickListener {
                val action = item.action
                if (action != null) {
                    if (GlobalOnClickListenerHelper.getGlobalOnClickListener() != null) {
                        GlobalOnClickListenerHelper.getGlobalOnClickListener()!!.onclick(it, action)
                    } else {
                        ARouterManager.router(posterItemView.context, action)
                    }
                }
                AnalyticsHelper.getSingleton()?.amberEventPositionClick(item)
                if (LogUtils.openLogManual) LogUtils.e("lordarel_tv", "PosterItemPresenter onclick")
            }

            // A non-empty result from the limited-time check takes priority over the tip code for
            // the single-view flag. When that result exists but yields no flag URL, the tip code
            // is not used as a fallback.
            var tagTime:String? =null
            val limitedTimeTips = item.limitedTimeTips
            if (!limitedTimeTips.isNullOrEmpty()) {
                tagTime = Tools.findAndCompareDate(limitedTimeTips)
            }

            if (!tagTime.isNullOrEmpty()) {
                val strUrl = PosterItemViewHelper.getPosterItemFlag(tagTime, "setA")

                if (!strUrl.isNullOrEmpty()) {
                    if (LogUtils.openLogManual) LogUtils.e("cj2023 tagTime= $tagTime strUrl= $strUrl")
                    posterItemView.updateSingleView(strUrl)
                }
            } else {
                val code = PosterItemViewHelper.getPosterItemFlag(item?.tip?.code, "setA")

                if (!code.isNullOrEmpty()) {
                    posterItemView.updateSingleView(code)
                }
            }

            // Called last, after the poster contents and the click listener are set.
            ViewUtils.bindData(posterItemView, item)
        }
    }
}
