/*
 * Draws one cell of a TV episode picker for a list of DataX items, and moves each cell between
 * four looks: normal, focused, playing, and playing with focus. The presenter gives its callback
 * to each view holder. initView sizes the cell once. onBindData clears every layer, sets the
 * corner badge, draws the look for the item's isPlaying flag and the holder's itemSelected flag,
 * adds listeners and stores a focus runnable as a view tag. After binding, focus events redraw the
 * cell and call the callback, and clicks set the item to playing. itemSelected is the only state
 * shared between the focus listener and later binds.
 */
package cn.lordarel.migutv.libplaydetail.longshortvideo.view

import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.imageUri
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.record.DataX
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.Tools
import cn.lordarel.migutv.libcore.utils.ViewTools
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailItemEpisodeListBinding
import cn.lordarel.migutv.libplaydetail.longshortvideo.processor.PlayControllerProcessor
import cn.lordarel.migutv.libplaydetail.utils.TagTools

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/**
 * The callback gets the bound item and a flag. The flag is true when the cell gains focus and
 * false when the cell is clicked.
 */
class LongShortEpisodeTvListPresenter(val dataX: (DataX?, Boolean) -> Unit) : BasePresenter<LongShortEpisodeTvListPresenter.LongShortEpisodeListViewHolder, DataX>() {
    private val TAG = "EpisondeListPresenter"
    override fun getLayoutResId(): Int {
        return R.layout.play_detail_item_episode_list
    }

    override fun createViewHolder(view: View?): LongShortEpisodeListViewHolder {
        return LongShortEpisodeListViewHolder(view, dataX)
    }

    override fun getLogTag(): String {
        return TAG
    }

    class LongShortEpisodeListViewHolder(view: View?, dataX: (DataX?, Boolean) -> Unit) : BaseViewHolder<DataX>(view) {
        private var binding: PlayDetailItemEpisodeListBinding? = null
        private var clContainer: ConstraintLayout? = null
        private var clNormal: ConstraintLayout? = null
        private var clPlaying: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null
        private var posterFlag: MGSimpleDraweeView? = null
        /**
         * Written only by the focus listener. It keeps the last focus state, so a rebind of a
         * playing cell that still has focus keeps the focused playing look and does not fall back
         * to the plain playing look.
         */
        private var itemSelected: Boolean = false
        private var clFocusPlayingEpisodeNumLayout: ConstraintLayout? = null
        private var ivPlayingTag: MGSimpleDraweeView? = null
        private var tvEpisodeNumCenter: TextView? = null
        private var tvEpisodeNumRight: TextView? = null
        private var holderDataX: (DataX?, Boolean) -> Unit = dataX
        override fun initView(view: View?) {
            binding = view?.let {
                PlayDetailItemEpisodeListBinding.bind(it)
            }
            clContainer = binding?.clContainer
            // The first element of the returned pair is used as the screen width. Every cell gets
            // the same width, so ten cells fill one row.
            val screenWidth = ViewTools.getScreenHeightWidth()[0]
            LogUtils.d(" screenWidth is $screenWidth")
            //  width = (屏幕 - 选集左右margin) / 10 - 左右边距
            val width =
                ((screenWidth - ResUtil.getDimension(R.dimen.qb_px_10)) / 10 - ResUtil.getDimension(R.dimen.qb_px_5).toInt() * 2).toInt()
            LogUtils.d(" width is $width")
            // A new LayoutParams object replaces the one inflated from the layout file. It holds
            // only the computed width and a height that matches the parent.
            clContainer?.layoutParams = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_PARENT)
            clNormal = binding?.clNormal
            clPlaying = binding?.clPlaying
            clPlayingFocus = binding?.clPlayingFocus
            clFocus = binding?.clFocus
            clFocusPlayingEpisodeNumLayout = binding?.clFocusPlayingEpisodeNumLayout
            ivPlayingTag = binding?.ivPlayingTag
            posterFlag = binding?.posterItemRightTopFlag
            tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            tvEpisodeNumRight = binding?.tvEpisodeNumRight
        }

        override fun onBindData(data: DataX?) {
            // Cells are recycled, and each state method below only makes its own layers VISIBLE.
            // Without this reset, layers from the last item bound to this view would still show.
            hideAllStatus()
            showTip(data)
            // Both number views get the same text. The chosen state decides which one shows: the
            // center view for non-playing cells and the right view next to the playing icon.
            tvEpisodeNumCenter?.text = data?.index
            tvEpisodeNumRight?.text = data?.index
            if (data?.isPlaying == true) {
                if (itemSelected) {
                    //focus
                    setNormalPlayingSelected(data)
                } else {
                    //normal选中
                    setNormalPlayingUnfocus()
                }
            } else {
                //normal
                setNormalStatusUnfocus()
            }
            // Listeners are set again on every bind so their lambdas capture this item and not one
            // from an earlier bind.
            setListener(data)
            // Only the playing item asks for focus when the runnable is run
            val runnable: Runnable? = clContainer?.let { container ->
                if (data?.isPlaying == true) {
                    Runnable {
                        container.requestFocus()
                    }
                } else {
                    null
                }
            }
            // A null runnable for cells that are not playing replaces any runnable a recycled view
            // still holds from an earlier playing item. Otherwise focus could go to the wrong
            // cell.
            clContainer?.setTag(R.id.play_detail_tag_runnable, runnable)
        }

        /**
         * The badge source is chosen in this order: a non-empty limitedTimeTips list, then
         * limitFreeTip, then tip.code. The first source whose resolved value is non-empty is used.
         * If the URL made from that value is empty, the badge is hidden and no later source is
         * tried.
         */
        private fun showTip(dataX: DataX?) {
            val limitedTimeTips = dataX?.limitedTimeTips
            val limitFreeTip = dataX?.limitFreeTip
            val tagTime = if (limitedTimeTips != null && limitedTimeTips.isNotEmpty()) {
                val time = Tools.findAndCompareDate(limitedTimeTips)
                if (LogUtils.openLogManual) LogUtils.w("cj2023 电视剧 限免 tagTime = $time")
                time
            } else {
                null
            }
            val tagFree = if (limitFreeTip != null) {
                val free = Tools.findAndCompareDate(limitFreeTip)
                if (LogUtils.openLogManual) LogUtils.w("cj2023 电视剧 限免 tagFree = $free")
                free
            } else {
                null
            }

            if (!TextUtils.isEmpty(tagTime)) {
                val strUrl = PosterItemViewHelper.getPosterItemFlag(tagTime, "setA");
                if (LogUtils.openLogManual) LogUtils.w("cj2023 strUrl = $strUrl")
                if (!TextUtils.isEmpty(strUrl))
                    strUrl?.let { updateSingleView(it) }
                else
                    posterFlag?.visibility = View.GONE

            } else if (!TextUtils.isEmpty(tagFree)) {
                val strUrl = PosterItemViewHelper.getPosterItemFlag(tagFree, "setA");
                if (LogUtils.openLogManual) LogUtils.w("cj2023 strUrl2 = $strUrl")
                if (!TextUtils.isEmpty(strUrl))
                    strUrl?.let { updateSingleView(it) }
                else
                    posterFlag?.visibility = View.GONE
            } else {
                if (LogUtils.openLogManual) LogUtils.w("cj2023 index = ${dataX?.index} tagTime=${TextUtils.isEmpty(tagTime)} tagFree=${TextUtils.isEmpty(tagFree)} code=${!TextUtils.isEmpty(dataX?.tip?.code)}")
                // In this branch tagTime and tagFree are both known to be empty, so only tip.code
                // decides the result.
                if (TextUtils.isEmpty(tagTime) && TextUtils.isEmpty(tagFree) && !TextUtils.isEmpty(dataX?.tip?.code)) {
                    val strUrl3 = PosterItemViewHelper.getPosterItemFlag(dataX?.tip?.code, "setA");
                    if (!TextUtils.isEmpty(strUrl3))
                        strUrl3?.let { updateSingleView(it) }
                    else
                        posterFlag?.visibility = View.GONE
                } else {
                    posterFlag?.visibility = View.GONE
                }
            }
        }

        /**
         * Despite the name, this sets constraint anchors and not margins. It pins the badge's top
         * and right edges to the given placeholder view, so the badge follows the larger focus
         * background when that is shown.
         */
        private fun setMargin(top: Int, right: Int) {
            (posterFlag?.layoutParams as ConstraintLayout.LayoutParams).topToTop = top
            (posterFlag?.layoutParams as ConstraintLayout.LayoutParams).rightToRight = right
        }

        /**
         * Uses the same priority as showTip but passes the raw tag to TagTools. Here any non-null
         * tagTime wins, even an empty one, because only null is checked.
         */
        private fun isVip(dataX: DataX?, vipBg: ImageView?) {
            val tip = dataX?.tip
            val limitedTimeTips = dataX?.limitedTimeTips
            val limitFreeTip = dataX?.limitFreeTip
            val tagTime = if (limitedTimeTips != null && limitedTimeTips.isNotEmpty()) {
                Tools.findAndCompareDate(limitedTimeTips)
            } else {
                null
            }
            val tagFree = if (limitFreeTip != null) {
                Tools.findAndCompareDate(limitFreeTip)
            } else {
                null
            }
            if (tagTime != null) {
                TagTools.setVideoTag(vipBg, tagTime, 0);
            } else if (tagFree != null) {
                TagTools.setVideoTag(vipBg, tagFree, 0);
            } else if (tip != null && !TextUtils.isEmpty(tip.code)) {
                TagTools.setVideoTag(vipBg, tip.code, 0);
            } else {
                vipBg?.visibility = View.GONE
            }
        }

        /**
         * This is the only state that uses clNormal. The number is white and not bold.
         */
        private fun setNormalStatusUnfocus() {
            clNormal?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
            setMargin(R.id.view_placeholder_bg, R.id.view_placeholder_bg)
        }

        /**
         * The focused layer uses a black, bold number, and the badge is anchored to the focus
         * placeholder.
         */
        private fun setNormalFocus() {
            clFocus?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
            tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
            setMargin(R.id.view_placeholder_focus_bg, R.id.view_placeholder_focus_bg)
        }

        /**
         * For a playing item without focus: the white playing icon and the right-hand number
         * replace the center number.
         */
        private fun setNormalPlayingUnfocus() {
            clPlaying?.visibility = View.VISIBLE
            clFocusPlayingEpisodeNumLayout?.visibility = View.VISIBLE
            ivPlayingTag?.imageUri(R.drawable.play_detail_icon_white)
            tvEpisodeNumRight?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            tvEpisodeNumRight?.setTypeface(null, Typeface.NORMAL)
            setMargin(R.id.view_placeholder_bg, R.id.view_placeholder_bg)
        }

        /**
         * This matches the unfocused playing state but uses black, bold styling and the focus
         * placeholder anchor.
         */
        private fun setNormalPlayingFocus() {
            clPlayingFocus?.visibility = View.VISIBLE
            clFocusPlayingEpisodeNumLayout?.visibility = View.VISIBLE
            ivPlayingTag?.imageUri(R.drawable.play_detail_icon_black)
            tvEpisodeNumRight?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
            tvEpisodeNumRight?.setTypeface(null, Typeface.BOLD)
            setMargin(R.id.view_placeholder_focus_bg, R.id.view_placeholder_focus_bg)
        }

        /**
         * It draws the same layers as setNormalPlayingFocus and also hides clFocus and the center
         * number. It does not call setMargin, so the badge keeps whatever anchor it had before.
         */
        private fun setNormalPlayingSelected(dataX: DataX) {
            if (dataX.isPlaying) {
                clPlayingFocus?.visibility = View.VISIBLE
                clFocusPlayingEpisodeNumLayout?.visibility = View.VISIBLE
                ivPlayingTag?.imageUri(R.drawable.play_detail_icon_black)
                tvEpisodeNumRight?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                tvEpisodeNumRight?.setTypeface(null, Typeface.BOLD)
                clFocus?.visibility = View.GONE
                tvEpisodeNumCenter?.visibility = View.GONE
            }
        }


        private fun setListener(dataX: DataX?) {
            // Each focus change clears all layers first, because the other state methods never
            // hide the layers of the state before them.
            clContainer?.setOnFocusChangeListener { v, hasFocus ->
                hideAllStatus()
                itemSelected = hasFocus
                if (hasFocus) {
                    // On focus gain, the entry in the processor's shared list named
                    // EpisodeBottomPresenter gets selector = true and every other entry gets
                    // false. Losing focus leaves the list as it is.
                    PlayControllerProcessor.getPresenterTypeList().forEach {
                        if (it.presenterName == "EpisodeBottomPresenter") {
                            it.selector = hasFocus
                        } else {
                            it.selector = false
                        }
                    }
                }
                if (hasFocus) {
                    //focus
                    if (dataX?.isPlaying!!) {
                        setNormalPlayingFocus()
                    } else {
                        setNormalFocus()
                    }
                    // The callback runs only when focus is gained. Losing focus only redraws the
                    // cell.
                    holderDataX(dataX, hasFocus)
                } else {
                    //normal
                    if (dataX?.isPlaying!!) {
                        LogUtils.d("setListener setNormalPlaying")
                        setNormalPlayingUnfocus()
                    } else {
                        LogUtils.d("setListener setNormalStatus")
                        setNormalStatusUnfocus()
                    }
                }
            }
            // A click writes isPlaying = true straight onto the bound DataX object and calls the
            // callback with false. The cell's own look stays the same until it is bound again.
            clContainer?.setOnClickListener {
                dataX?.let {
                    it.isPlaying = true
                    holderDataX(it, false)
                }
            }
            // Only ACTION_DOWN of DPAD up or down is handled here. Every other key, and the
            // ACTION_UP of those two keys, returns false and goes on to default handling.
            clContainer?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        // Up is always consumed, so the default focus movement never runs. Focus
                        // moves only when focusSearch finds a view other than this cell. A null
                        // result leaves focus where it is.
                        when (val nextView =
                            v.focusSearch(View.FOCUS_UP)) {
                            null -> {
                                // Do nothing
                            }
                            v -> {
                                return@setOnKeyListener true
                            }
                            else -> {
                                nextView.requestFocus()
                            }
                        }
                        return@setOnKeyListener true
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        // Down works the same way as up: the key is always consumed, and focus
                        // moves only to a different view that was found.
                        when (val nextView =
                            v.focusSearch(View.FOCUS_DOWN)) {
                            null -> {
                                // Do nothing
                            }
                            v -> {
                                return@setOnKeyListener true
                            }
                            else -> {
                                nextView.requestFocus()
                            }
                        }
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }

        /**
         * It does not change posterFlag, ivPlayingTag or tvEpisodeNumRight. showTip handles the
         * badge on its own, and the right number is shown or hidden through its containing layout.
         */
        private fun hideAllStatus() {
            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
            clFocusPlayingEpisodeNumLayout?.visibility = View.GONE
            tvEpisodeNumCenter?.visibility = View.GONE
        }

        fun updateSingleView(
            imageUrl: String
        ) {
            // The badge is hidden first, so an empty URL, or one that getImageInfo resolves to
            // empty, leaves it hidden and not showing the previous item's image.
            posterFlag?.visibility = View.GONE
            if (imageUrl.isNotEmpty()) {
                if (LogUtils.openLogManual) LogUtils.e("cj2023 recommend imageUrl=" + imageUrl)
                val finalUrl = getImageInfo(imageUrl);
                if (!TextUtils.isEmpty(finalUrl)) {
                    // It loads the resolved URL into the badge and becomes visible only after a
                    // non-empty address is set.
                    posterFlag?.image4FrescoWrapContent(finalUrl);
                    if (LogUtils.openLogManual) LogUtils.e("cj2023 电视剧 updateSingleView  url:" + finalUrl)
                    posterFlag?.visibility = View.VISIBLE;
                }
            }
        }

        /**
         * Nothing is released here. Listeners and the runnable tag stay on the view until the next
         * bind replaces them.
         */
        override fun onUnbindData() {

        }

    }
}
