/*
 * Presents each episode of a variety show as a focusable picture tile in a list, and reports
 * focus, clicks and voice-driven episode switches through one callback. The presenter supplies
 * only the layout and builds holders that carry that callback. On bind, a holder resets every
 * state layer, shows an optional corner flag and loads the same picture into the normal and
 * focused backgrounds. It then styles the tile as playing or not. Focus changes re-measure the
 * title to choose a taller or shorter root height and background. Voice commands arrive over
 * EventBus while a holder is registered, between bind and unbind.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.record.DataX
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.imageUri
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.Tools
import cn.lordarel.migutv.libcore.utils.thredpool.ThreadPoolUtils
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SwitchEpisode
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SwitchRelativelyEpisode
import cn.lordarel.migutv.libcore.widget.AutoWrapTextView
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailItemVarietyEpisodeImgListBinding
import cn.lordarel.migutv.libplaydetail.utils.TagTools

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The callback receives the episode with true when its tile gains focus, or with false when the
 * episode is chosen by click or voice. It is handed unchanged to every holder this presenter
 * creates.
 */
class EpisodeVarietyImgListPresenter(val dataX: (data: DataX?, hasFocus: Boolean) -> Unit) :
    BasePresenter<EpisodeVarietyImgListPresenter.EpisodeListViewHolder, DataX>() {

    private val TAG = "EpisondeListPresenter"

    override fun getLayoutResId(): Int {
        return R.layout.play_detail_item_variety_episode_img_list
    }

    /**
     * Each holder keeps its own reference to the presenter's callback, so all holders report to
     * the same listener.
     */
    override fun createViewHolder(view: View): EpisodeListViewHolder {
        return EpisodeListViewHolder(view, dataX = dataX)
    }

    override fun getLogTag(): String? {
        return TAG
    }

    /**
     * Holds the views of one tile and the episode bound to it. Holders are reused, so every bind
     * and every focus change first clears the state layers before showing the one that applies.
     */
    class EpisodeListViewHolder(
        view: View,
        dataX: (dataX: DataX?, hasFocus: Boolean) -> Unit
    ) : BaseViewHolder<DataX>(view) {
        /**
         * Set only in initView. Every view field below is read from it and stays null if initView
         * got a null root.
         */
        private var binding: PlayDetailItemVarietyEpisodeImgListBinding? = null
        private var clContainer: ConstraintLayout? = null
        private var clNormal: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null
        private var clPlaying: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clTextContainer: ConstraintLayout? = null

        private var tvEpisodeNumCenter: AutoWrapTextView? = null
        private var playGif: MGSimpleDraweeView? = null
        private var playFocusGif: MGSimpleDraweeView? = null
        private var posterFlag: MGSimpleDraweeView? = null
        private var tvEpisodeLabel: TextView? = null
        /**
         * The episode last passed to setListener. The voice handlers read it, so they act on
         * whatever this holder currently shows.
         */
        private var boundData: DataX? = null
        /**
         * Tracks the last focus state from the focus listener. onBindData uses it to choose the
         * focused or plain playing style when a playing episode is rebound.
         */
        private var itemSelected = false
        private var viewBg: MGSimpleDraweeView? = null
        private var viewBgFocused: MGSimpleDraweeView? = null
        /**
         * Scale factor passed to FocusViewScaleUtil on every focus change, in both directions.
         */
        private var mScale = 1.1f
        private var textLength = 0
        private val textColr = ResUtil.getColor(R.color.play_detail_black)
        /**
         * Leading spaces placed before the name in every playing style.
         */
        private var BEFORE_STR = "      "
        private var holderDataX: (DataX?, Boolean) -> Unit = dataX

        override fun initView(rootView: View?) {
            // A null root leaves binding null, so every view field below stays null and the
            // null-safe calls later do nothing.
            binding = rootView?.let { PlayDetailItemVarietyEpisodeImgListBinding.bind(it) }

            clContainer = binding?.clContainer
            // The container gets a fixed size from the qb_px_136 width and qb_px_104 height
            // dimensions, replacing whatever size the layout declared.
            val layoutParams = ConstraintLayout.LayoutParams(
                (ResUtil.getDimension(R.dimen.qb_px_136)).toInt(),//width
                (ResUtil.getDimension(R.dimen.qb_px_104)).toInt()//height
            )
            clContainer?.setLayoutParams(layoutParams)
            posterFlag = binding?.posterItemRightTopFlag
            clNormal = binding?.clNormal
            clPlaying = binding?.clPlaying
            clPlayingFocus = binding?.clPlayingFocus
            tvEpisodeNumCenter = binding?.tvEpisodeNumCenter
            clTextContainer = binding?.clTextContainer
            tvEpisodeLabel = binding?.tvEpisodeLabel
            playGif = binding?.playGifPlaying
            playFocusGif = binding?.playGifFocus
            viewBg = binding?.viewBg
            viewBgFocused = binding?.viewBgFocused
        }

        override fun onBindData(data: DataX?) {
            // The order matters. hideAllStatus clears layers left by an earlier episode before
            // showTip and the state methods make one layer visible again.
            hideAllStatus()
            showTip(data)
            if (viewBg != null) {
                viewBg!!.image4Fresco(data?.pics?.highResolutionH)
            }
            if (viewBgFocused != null) {
                viewBgFocused!!.image4Fresco(data?.pics?.highResolutionH)
            }

            tvEpisodeNumCenter?.text = data?.name
            textLength = tvEpisodeNumCenter?.text?.length ?: 0
            tvEpisodeLabel?.setTextColor(ResUtil.getColor(R.color.play_detail_white))
            // data!! throws for a null episode, so callers must bind a non-null item. A playing
            // episode gets the focused playing style only when itemSelected was left true by the
            // last focus event.
            if (data!!.isPlaying) {
                if (itemSelected) {
                    setNormalPlayingSelected(data)
                } else {
                    setNormalPlaying(data)
                }
            } else {
                setNormalStatus(data)
            }
            // The listeners are rebuilt on every bind so that their closures capture this episode
            // rather than the previous one.
            setListener(data)
            // EventBus rejects registering the same subscriber twice. The check lets a holder be
            // rebound without an exception, and onUnbindData undoes the registration.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }

        /**
         * Shows the playing layer with the white icon, prefixes the name with BEFORE_STR, and
         * writes the qb_px_94 height into the root's existing layout params. changeTopMargin then
         * moves the icon.
         */
        private fun setNormalPlaying(data: DataX?) {
            clPlaying?.visibility = View.VISIBLE
            playGif?.run {
                onImageLoad(this, R.drawable.play_detail_icon_white)
            }
            tvEpisodeNumCenter?.text = BEFORE_STR+data?.name
            // A missing root or missing layout params ends in the NullPointerException below
            // rather than being skipped.
            val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_94)
            changeTopMargin(playGif, tvEpisodeNumCenter)
        }

        /**
         * Sets the icon's top margin to qb_px_78 in a task posted to the main thread with a delay
         * of 10. The change therefore lands after the current callback returns rather than inside
         * it.
         */
        private fun changeTopMargin(imageView: ImageView?, textView: TextView?) {

            ThreadPoolUtils.postToMainDelay({
                val lp = imageView?.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = ResUtil.getDimensionPixelSize(R.dimen.qb_px_78)
                // Reassigning the params makes the view request a new layout that uses the new
                // margin.
                imageView?.layoutParams = lp
            }, 10)
        }

        /**
         * Applies the plain, not-playing style: the name without prefix, normal weight, and a
         * transparent root background so that a focused background from an earlier state does not
         * remain.
         */
        private fun setNormalStatus(data: DataX?) {
            tvEpisodeNumCenter?.text = data?.name
            clNormal?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.setTypeface(null, Typeface.NORMAL)
            binding?.root?.background = ResUtil.getDrawable(R.color.transparent)
        }

        /**
         * Applies the playing style for a tile that kept focus across a rebind: black icon and
         * prefixed name. The posted check runs after the text is set. If the text is not known to
         * fit on one line (no layout yet, or more than one line), the root takes the taller
         * qb_px_104 height and the focus background.
         */
        private fun setNormalPlayingSelected(dataX: DataX) {
            if(dataX.isPlaying) {
                clPlayingFocus?.visibility = View.VISIBLE
                playFocusGif?.run {
                    onImageLoad(this, R.drawable.play_detail_icon_black)
                }
                tvEpisodeNumCenter?.text = BEFORE_STR + dataX.name
                tvEpisodeNumCenter?.post {
                    if (!(tvEpisodeNumCenter?.layout != null && tvEpisodeNumCenter?.layout?.lineCount == 1)) {
                        val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_104)
                        binding?.root?.background =
                            ResUtil.getDrawable(R.drawable.core_view_poster_item_focus_img_bg)
                    }
                }
                changeTopMargin(playFocusGif, tvEpisodeNumCenter)
            }
        }

        /**
         * Stores the episode for the voice handlers, then installs the focus and click listeners
         * for it.
         */
        private fun setListener(data: DataX?) {
            boundData = data
            // Each focus change first hides every state layer, records the state in itemSelected
            // and sets the title's line limit, all synchronously. The restyling that depends on
            // the measured text is posted to the text view.
            clContainer?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                hideAllStatus()
                itemSelected = hasFocus
                changeImgSize(hasFocus)
                if (hasFocus) {
                    // Posting runs this work after the listener returns, once the maxLines change
                    // from changeImgSize has been made, so that the new text is measured under
                    // that limit.
                    tvEpisodeNumCenter?.post {
                        tvEpisodeNumCenter?.setTextColor(ResUtil.getColor(R.color.play_detail_black))
                        // data!! throws here if the listener was installed with a null episode.
                        if (data!!.isPlaying) {
                            clPlayingFocus?.visibility = View.VISIBLE
                            playFocusGif?.run {
                                onImageLoad(this, R.drawable.play_detail_icon_black)
                            }
                            tvEpisodeNumCenter?.text = BEFORE_STR + data.name
                            changeTopMargin(playFocusGif, tvEpisodeNumCenter)
                        } else {
                            tvEpisodeNumCenter?.text = data.name
                            tvEpisodeNumCenter?.visibility = View.VISIBLE
                        }
                        // The title counts as single-line when the layout reports one line or,
                        // failing that, when the auto-wrap view reports one line. Any other title
                        // gets the taller qb_px_104 height and the focus background at once, and
                        // the width checks below are skipped.
                        var isSingle = false
                        if (tvEpisodeNumCenter?.layout != null && tvEpisodeNumCenter?.layout?.lineCount == 1) {
                            isSingle = true
                        } else if (tvEpisodeNumCenter?.autoWrapTextLine == 1) {
                            isSingle = true
                        } else {
                            isSingle = false
                            val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                            lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_104)
                            binding?.root?.background =
                                ResUtil.getDrawable(R.drawable.core_view_poster_item_focus_img_bg)
                        }

                        tvEpisodeNumCenter?.setTypeface(null, Typeface.BOLD)
                        // For a single line, the height depends on how close the text comes to the
                        // view's width. When there is room, the tile uses the shorter qb_px_94
                        // height with the second focus background; otherwise it uses the taller
                        // height with the first.
                        if (isSingle) {
                            val textWidth =
                                tvEpisodeNumCenter?.paint?.measureText((tvEpisodeNumCenter?.text).toString())
                                    ?: 0f
                            val measuredWidth = tvEpisodeNumCenter?.width ?: 0
                            // the last character counts as an end mark unless it is a digit, a latin letter or a CJK character
                            val lastChar =
                                (tvEpisodeNumCenter?.text).toString().takeLast(1)
                            // endsWithCN is true when the last character is not a digit and the
                            // text is not empty, because "[0-9]*" also matches the empty string. A
                            // latin letter or a CJK character then forces isFilterEnd to false.
                            // For "Hello!", the last character '!' gives true; "第3期" and "Ep.3"
                            // give false, and so does an empty name.
                            val endsWithCN = Pattern.compile("[0-9]*")
                                .matcher(lastChar).matches().not()
                            val endsWithEN = Pattern.compile("[a-zA-Z]").matcher(lastChar)
                                .matches().not()
                            var isFilterEnd = endsWithCN
                            if (endsWithEN.not()) {
                                isFilterEnd = false
                            }
                            isFilterEnd =
                                if (Pattern.compile("[\u4e00-\u9fa5]").matcher(lastChar)
                                        .matches()
                                ) {
                                    false
                                } else {
                                    isFilterEnd
                                }
                            // The width of one closing quotation mark is the space kept for an end
                            // mark.
                            val filterWidth =
                                tvEpisodeNumCenter?.paint?.measureText("”") ?: 0f
                            if (isFilterEnd) {
                                // Example: a width of 200 px, text of 190 and a mark of 8 add up
                                // to 198, which fits, so the short height is used. With text of
                                // 195 the total does not fit, and the tile grows.
                                if (textWidth + filterWidth <= measuredWidth) {
                                    val lp1 = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    lp1.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_94)
                                    binding?.root?.background =
                                        ResUtil.getDrawable(R.drawable.core_view_poster_item_focus_img_bg2)
                                } else {
                                    val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_104)
                                    binding?.root?.background =
                                        ResUtil.getDrawable(R.drawable.core_view_poster_item_focus_img_bg)
                                }
                            } else {
                                // Without an end mark, a gap of 4 or less between the view width
                                // and the text width counts as too tight, unless the auto-wrap
                                // view reports one line. Example: a width of 200 and text of 197
                                // leave 3, so the taller height is chosen when autoWrapTextLine is
                                // not 1. Text of 190 leaves 10 and keeps the short height.
                                if ((measuredWidth - textWidth).toDouble() <= 4 && tvEpisodeNumCenter?.autoWrapTextLine != 1) {
                                    val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_104)
                                    binding?.root?.background =
                                        ResUtil.getDrawable(R.drawable.core_view_poster_item_focus_img_bg)
                                } else {
                                    val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                                        ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                                    lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_94)
                                    binding?.root?.background =
                                        ResUtil.getDrawable(R.drawable.core_view_poster_item_focus_img_bg2)
                                }
                            }
                        }
                        // Shows the focused background picture and attaches the text container
                        // below it, then reports the focus to the callback with true. Both steps
                        // run inside the posted task, after the restyling.
                        setImgVisibility(hasFocus)
                        holderDataX(data, true)
                    }
                } else {
                    // Losing focus restores the unfocused playing or plain style. It then posts
                    // the resting qb_px_90 height, the transparent background and the white text,
                    // so those steps run after the synchronous ones.
                    tvEpisodeNumCenter?.isSelected = false
                    if (data!!.isPlaying) {
                        setNormalPlaying(data)
                    } else {
                        setNormalStatus(data)
                    }
                    binding?.root?.post {
                        val lp = binding?.root?.layoutParams as? ViewGroup.LayoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        lp.height = ResUtil.getDimensionPixelSize(R.dimen.qb_px_90)
                        binding?.root?.background = ResUtil.getDrawable(R.color.transparent)
                    }
                    tvEpisodeNumCenter?.post {
                        tvEpisodeNumCenter?.setTextColor(
                            ResUtil.getColor(
                                R.color.play_detail_white
                            )
                        )
                    }

                }
                // Passes the view, the focus state and mScale to the scale animation after either
                // branch, on every change.
                FocusViewScaleUtil.setViewAnimator(view, hasFocus, mScale)
            }
            // A click marks the episode as playing and reports it with false, the same path the
            // voice switch handler uses. The tile's own style is not changed here.
            clContainer?.setOnClickListener {
                data?.let {
                    data.isPlaying = true
                    holderDataX(data, false)
                }
            }
        }

        /**
         * Swaps the two background pictures and points the text container's top constraint at
         * whichever picture is visible.
         */
        private fun setImgVisibility(isFocus: Boolean) {
            viewBg?.visibility = if (isFocus) View.GONE else View.VISIBLE
            viewBgFocused?.visibility = if (isFocus) View.VISIBLE else View.GONE
            val lp =
                clTextContainer?.layoutParams as ConstraintLayout.LayoutParams
            lp.topToBottom = if (isFocus) R.id.view_bg_focused else R.id.view_bg
        }

        /**
         * Focus allows two title lines and, on API 28 or later, a qb_px_9 line height, since
         * setLineHeight exists only from that level. Losing focus limits the title to one line.
         * updatTextView is called after either change.
         */
        private fun changeImgSize(hasFocus: Boolean) {
            if (hasFocus) {
                tvEpisodeNumCenter?.maxLines = 2
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvEpisodeNumCenter?.setLineHeight(ResUtil.getDimension(R.dimen.qb_px_9).toInt())
                }
                tvEpisodeNumCenter?.updatTextView()
            } else {
                tvEpisodeNumCenter?.maxLines = 1
                tvEpisodeNumCenter?.updatTextView()
            }
        }

        /**
         * Picks one tag in priority order: a date-checked limited-time tip, then a date-checked
         * limit-free tip, then the tip code. The first non-null one is passed to
         * TagTools.setVideoTag with no view.
         */
        private fun showVideoTag(data: DataX?) {
            val tip = data?.tip
            val limitedTimeTips = data?.limitedTimeTips
            val limitFreeTip = data?.limitFreeTip

            //获取正在显示的标签信息
            var compareLimitedTimeTips: String? = null
            var compareLimitFreeTip: String? = null
            // An empty limitedTimeTips is skipped, but limitFreeTip is checked whenever it is
            // non-null, even when it is empty.
            if (limitedTimeTips != null && !limitedTimeTips.isEmpty()) {
                compareLimitedTimeTips =
                    limitedTimeTips.let { Tools.findAndCompareDate(it) }
            }
            if (limitFreeTip != null) {
                compareLimitFreeTip = Tools.findAndCompareDate(limitFreeTip)
            }
            if (compareLimitedTimeTips != null) {
                TagTools.setVideoTag(null, compareLimitedTimeTips, 0)
            } else if (compareLimitFreeTip != null) {
                TagTools.setVideoTag(null, compareLimitFreeTip, 0)
            } else if (tip != null && !TextUtils.isEmpty(tip.code)) {
                TagTools.setVideoTag(null, tip.code, 0)
            }
        }

        /**
         * Hides all four state layers. Callers then make visible the layer they need.
         */
        private fun hideAllStatus() {
            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
        }

        override fun onUnbindData() {
            // Pairs with the registration in onBindData so that a recycled holder stops receiving
            // voice commands.
            EventBus.getDefault().unregister(this)
        }

        /**
         * Every registered holder receives this event. Only the holder whose index equals the
         * command's string payload marks its episode as playing and reports it the way a click
         * does.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onVoiceEvent(voiceMsg: VoiceCmd_SwitchEpisode) {
            // 处理接收到的事件
            boundData?.let {
                if (it.index == voiceMsg.cmdId().data as String) {
                    it.isPlaying = true
                    holderDataX(it, false)
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onVoiceEvent(voiceMsg: VoiceCmd_SwitchRelativelyEpisode) {
            // 处理接收到的事件
            boundData?.let {
                // Only the holder of the playing episode moves on, so the command is handled once.
                if (!it.isPlaying) return
                // An index that is null or not a number falls back to 0. Example: index "5" with a
                // true payload targets 6, and with false targets 4. An index of "abc" targets 1 or
                // -1.
                var nowIndex: Int
                try {
                    nowIndex = it.index!!.toInt();
                } catch (e: Exception) {
                    nowIndex = 0
                }
                var targetIndex =
                    if (voiceMsg.cmdId().data as Boolean) {
                        nowIndex + 1
                    } else {
                        nowIndex - 1
                    }
                // The holder whose index matches takes it in its VoiceCmd_SwitchEpisode handler.
                EventBus.getDefault().post(VoiceCmd_SwitchEpisode().apply {
                    cmdId().data = targetIndex.toString()
                })
            }
        }

        /**
         * Loads a drawable resource into the icon view by its resource id.
         */
        fun onImageLoad(imgView: MGSimpleDraweeView, resId: Int) {
            imgView.imageUri(resId)
        }

        /**
         * A non-empty date-checked limited-time tip selects the "setA" flag. Otherwise the tip
         * code is looked up with "setB". An empty flag result leaves the corner flag hidden.
         */
        private fun showTip(data: DataX?) {
            // Hiding the flag first keeps a recycled holder from showing the previous episode's
            // flag when this episode has none.
            posterFlag?.visibility = View.GONE
            var compareStr: String? = null
            data?.limitedTimeTips?.let {
                if (!it.isEmpty()) {
                    compareStr = Tools.findAndCompareDate(it)
                }
            }
            // 判断 compareStr 是否不为空，如果不为空，则执行 setA
            if (!compareStr.isNullOrEmpty()) {
                val flagData = compareStr?.let {
                    PosterItemViewHelper.getPosterItemFlag(
                        tipStr = it,
                        "setA"
                    )
                }
                if (!(flagData.isNullOrEmpty())) {
                    updateSingleView(flagData, false)
                }
            } else {
                // 如果 compareStr 为空，则执行 setB
                val flagData = PosterItemViewHelper.getPosterItemFlag(
                    data?.tip?.code,
                    "setB"
                )
                if (!(flagData.isNullOrEmpty())) {
                    updateSingleView(flagData, false)
                }
            }
        }

        /**
         * Resolves the flag string through getImageInfo and shows the corner flag only when both
         * the input and the resolved URL are non-empty; otherwise the flag stays hidden. Logging
         * happens only when LogUtils.openLogManual is set.
         */
        fun updateSingleView(
            imageUrl: String,
            isFocus: Boolean
        ) {
            posterFlag?.visibility = View.GONE
            if (imageUrl.isNotEmpty()) {
                if(LogUtils.openLogManual) LogUtils.e("dbg2023 recommend imageUrl=$imageUrl")
                val url = getImageInfo(imageUrl)
                if(!TextUtils.isEmpty(url)){
                    posterFlag?.run {
                        this.image4FrescoWrapContent(url!!)
                    }
                    if(LogUtils.openLogManual) LogUtils.e("dbg2023 综艺 updateSingleView  url:" + url)
                    posterFlag?.visibility = View.VISIBLE
                }
            }
        }

        private fun setTxbg() {
        }
    }
}
