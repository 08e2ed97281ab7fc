/*
 * Builds poster tiles for a first-screen row and binds CompData items to them. createViewHolder
 * creates a FirstScreenFixed03ItemView in code and sizes it to a quarter of the row width. A full
 * bind attaches a click handler, sets the background image, data and listener, applies a tip
 * badge, and reports an exposure. A click routes the item's action, reports a click and passes the
 * item index to the listener. A payload bind refreshes only the background image.
 */
package cn.lordarel.migutv.libdisplay.presenter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.utils.Tools
import cn.lordarel.migutv.libdisplay.listener.FirstScreenFixed03ItemEventLister
import cn.lordarel.migutv.libdisplay.utils.ViewUtils
import cn.lordarel.migutv.libdisplay.widget.FirstScreenFixed03ItemView
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper

class FirstScreenFixed03ItemPresenter(var itemEventLister: FirstScreenFixed03ItemEventLister) :
    BasePresenter<FirstScreenFixed03ItemPresenter.ItemViewHolder, CompData>() {

    override fun getLogTag(): String {
        return TAG;
    }

    override fun getLayoutResId(): Int {
        // Returns 0; createViewHolder builds its view in code and does not inflate a layout.
        return 0;
    }

    override fun createViewHolder(itemView: View?): ItemViewHolder {
        // The `!!` throws if itemView is null; only its context is used, and the holder wraps a
        // newly created view instead.
        val context = itemView!!.context;
        val firstScreenFixed03ItemView = FirstScreenFixed03ItemView(context)
        // Focus handling is registered once per created view, not on each bind.
        firstScreenFixed03ItemView.registerFocusEvent();
        // Worked example: a width of 400 gives 400 / 1.773836 = 225.5, which toInt truncates to a
        // height of 225.
        val itemWidth = ViewUtils.getItemWidthByColNum(4)
        // Poster keeps a fixed aspect ratio relative to a quarter-row width
        firstScreenFixed03ItemView.layoutParams = LinearLayout.LayoutParams(
            itemWidth,
            (itemWidth / 1.773836f).toInt()
        )
        return ItemViewHolder(firstScreenFixed03ItemView, itemEventLister)
    }


    class ItemViewHolder(
        private val firstScreenFixed03ItemView: FirstScreenFixed03ItemView?,
        private val itemEventLister: FirstScreenFixed03ItemEventLister?
    ) :
        BaseViewHolder<CompData>(firstScreenFixed03ItemView) {

        private var context: Context? = null;

        override fun initView(itemView: View?) {
            context = itemView?.context;
        }

        override fun onBindData(data: CompData?) {
            // With null data the view keeps whatever listener and images it had from its previous
            // bind.
            if (null == data) {
                return
            }
            // Each bind replaces the listener, which captures this bind's data, so a recycled view
            // reports clicks for its current item.
            firstScreenFixed03ItemView?.setOnClickListener { view ->
                if (data.action?.type.isNullOrEmpty()) return@setOnClickListener
                data.action?.let {
                    // The action's params are changed in place, with refPID written under both
                    // keys before routing.
                    it.params.contentID = data.refPID
                    it.params.contentId = data.refPID
                    ARouterManager.router(firstScreenFixed03ItemView.context, it)
                }
                AnalyticsHelper.getSingleton()?.amberEventPositionClick(data)
                if (LogUtils.openLogManual) LogUtils.e(
                    "lordarel_tv", "FirstScreenFixed03ItemPresenter onclick"
                )
                // The listener is nullable, so this callback may be skipped.
                this.itemEventLister?.onItemClick(data.index)
            }
            val str =
                PosterItemViewHelper.getPosterItemBackground(data, true);
            firstScreenFixed03ItemView?.updateView(
                str
            )
            firstScreenFixed03ItemView?.setData(data)
            firstScreenFixed03ItemView?.setItemEventLister(itemEventLister)
            showTip(data)
            // A bind shows the tile: an exposure, not a click.
            AnalyticsHelper.getSingleton()?.amberEventPositionExpose(data)
            if (LogUtils.openLogManual) LogUtils.e(
                "lordarel_tv", "FirstScreenFixed03ItemPresenter set onclick"
            )
        }

        /**
         * Payload binds ignore the payload contents and leave the click handler, data, badge and
         * exposure reporting as the last full bind set them.
         */
        override fun onBindData(data: CompData?, payloads: MutableList<Any>) {
            if (null == data) {
                return
            }
            val str =
                PosterItemViewHelper.getPosterItemBackground(data, true);
            firstScreenFixed03ItemView?.updateView(
                str
            )
        }

        private fun showTip(data: CompData?) {
            val limitedTimeTips =
                data?.limitedTimeTips
            // Tools.findAndCompareDate is called only for non-empty limitedTimeTips; otherwise
            // tagTime is null.
            val tagTime =
                if (limitedTimeTips.isNullOrEmpty()) null else Tools.findAndCompareDate(
                    limitedTimeTips,
                )

            // A resolved limited-time tag takes priority, and the item's tip code is used only
            // when tagTime is null or empty.
            if (!tagTime.isNullOrEmpty()) {
                val strUrl = PosterItemViewHelper.getPosterItemFlag(
                    tagTime,
                    "setA"
                )
                // The badge is updated only when a URL is found; an empty result leaves the
                // current badge as it is.
                if (!strUrl.isNullOrEmpty()) {
                    if (LogUtils.openLogManual) LogUtils.e("tagTime= $tagTime strUrl= $strUrl")
                    firstScreenFixed03ItemView?.updateSingleView(strUrl)
                }
            } else {
                val strUrl = PosterItemViewHelper.getPosterItemFlag(
                    data?.tip?.code, "setA"
                )
                if (!strUrl.isNullOrEmpty()) {
                    if (LogUtils.openLogManual) LogUtils.e("strUrl = $strUrl")
                    firstScreenFixed03ItemView?.updateSingleView(strUrl)
                }
            }
        }
    }

    companion object {
        /**
         * getLogTag returns this value.
         */
        val TAG = "FirstScreenFixed03ItemPresenter"
    }


}
