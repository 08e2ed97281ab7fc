/*
 * Draws one cell of an episode-picker grid and turns focus, clicks and voice commands into calls
 * to the callback given to the constructor. Each holder sizes its cell from the screen width and
 * shows one of four looks: normal, focused, playing, or playing and focused. The look depends on
 * the item's isPlaying flag and on the holder's last focus state. The callback gets the item plus
 * a flag that is true when the cell gains focus and false when the episode is chosen by click or
 * voice. While bound, a holder is registered with EventBus. A relative voice step is turned into
 * an absolute episode event, which every registered holder compares against its own index.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.bean.record.DataX
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.imageUri
import cn.lordarel.migutv.libcore.presenter.BasePresenter
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.Tools
import cn.lordarel.migutv.libcore.utils.ViewTools
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SwitchEpisode
import cn.lordarel.migutv.libcore.voicectrl.cmd.impl.VoiceCmd_SwitchRelativelyEpisode
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailItemEpisodeListBinding
import cn.lordarel.migutv.libplaydetail.utils.TagTools

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The callback is handed unchanged to every holder this presenter creates, so all cells of the
 * list report into the same function.
 */
class EpisodeTvListPresenter(val dataX: (DataX?, Boolean) -> Unit) :
    BasePresenter<EpisodeTvListPresenter.EpisodeListViewHolder, DataX>() {
    private val TAG = "EpisondeListPresenter"

    override fun getLayoutResId(): Int = R.layout.play_detail_item_episode_list

    override fun createViewHolder(view: View?): EpisodeListViewHolder? =
        EpisodeListViewHolder(view,dataX)

    override fun getLogTag(): String = TAG

    @NBSInstrumented
    class EpisodeListViewHolder(view: View?,dataX: (DataX?, Boolean) -> Unit) :
        BaseViewHolder<DataX>(view) {
        /**
         * Set by setListener during each bind and read by both voice handlers; it stays null until
         * the holder is first bound, so voice events before that do nothing.
         */
        private var currentData: DataX? = null
        private var holderDataX: (DataX?, Boolean) -> Unit =dataX

        private var binding: PlayDetailItemEpisodeListBinding? = null

        private var clContainer: ConstraintLayout? = null

        private var clNormal: ConstraintLayout? = null
        private var clPlaying: ConstraintLayout? = null
        private var clPlayingFocus: ConstraintLayout? = null
        private var clFocus: ConstraintLayout? = null

        private var clFocusPlayingEpisodeNumLayout: ConstraintLayout? = null

        private var ivPlayingTag: MGSimpleDraweeView? = null
        private var posterFlag: MGSimpleDraweeView? = null

        private var tvEpisodeNumCenter: TextView? = null
        private var tvEpisodeNumRight: TextView? = null

        /**
         * Holds the last focus state seen by the focus listener, not the state of the current
         * item. onBindData reuses it to choose the playing-and-selected look, and nothing resets
         * it when the holder is rebound to other data.
         */
        private var itemSelected = false

        override fun initView(rootView: View?) {
            binding = rootView?.run {
                PlayDetailItemEpisodeListBinding.bind(rootView)
            }

            clContainer = binding?.clContainer
            // Element 0 of the returned array is taken as the screen width, going by the log line
            // that follows.
            val w = ViewTools.getScreenHeightWidth()
            var width = w[0]
            LogUtils.d(" screenWidth is ${width}")
            // The spacing is subtracted twice per item, once for each side of the cell.
            val spaceWidth: Int = ResUtil.getDimension(R.dimen.qb_px_5).toInt() * 2
            // ten items per row, each minus its horizontal spacing
            val itemWidth = ((width - ResUtil.getDimension(R.dimen.qb_px_10)) / 10L - spaceWidth).toInt()
            // Worked example: for a 1920 px wide screen, with qb_px_10 at 10 px and qb_px_5 at 5
            // px, the width is (1920 - 10) / 10 - 10 = 181 px. The Float result is truncated by
            // toInt().
            width = itemWidth
            LogUtils.d(" width is ${width}")
            // New params replace whatever the layout inflated; only the width changes per screen,
            // while the height always fills the parent row.
            val layoutParams = ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.MATCH_PARENT)
            clContainer?.layoutParams = layoutParams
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

        /**
         * Every state setter only turns views on, so hideAllStatus must run first; otherwise a
         * recycled holder would keep the previous item's layers visible.
         */
        override fun onBindData(data: DataX?) {
            hideAllStatus()
            showTip(data)
            tvEpisodeNumCenter?.text = data?.index
            tvEpisodeNumRight?.text = data?.index

            // A playing item bound into a holder whose last focus state was true gets the focused
            // playing look even before any new focus event arrives.
            if (data?.isPlaying == true) {
                if (itemSelected) {
                    setNormalPlayingSelected(data!!)
                } else {
                    setNormalPlayingUnfocus()
                }
            } else {
                setNormalStatusUnfocus()
            }
            setListener(data)

            // Only the playing item gets a Runnable under this tag; any other item gets null, so a
            // recycled holder never keeps a stale request that would pull focus to a non-playing
            // cell.
            clContainer?.setTag(
                R.id.play_detail_tag_runnable, clContainer?.let {
                    if (data?.isPlaying == true) {
                        return@let Runnable {
                            it.requestFocus()
                        }
                    } else {
                        null
                    }
                }
            )
            // EventBus throws when an object is registered twice, and onBindData can run again on
            // the same holder, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }

        override fun onUnbindData() {

            super.onUnbindData()
            // Unregistering here balances the registration in onBindData, so an unbound holder no
            // longer reacts to voice commands with stale currentData.
            EventBus.getDefault().unregister(this)
        }

        /**
         * Every registered holder receives this event, and only the one whose index text equals
         * the command's data acts. That holder marks its item as playing and reports it with
         * false, the same way a click does. The cast throws if the command data is not a String.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onVoiceEvent(voiceMsg: VoiceCmd_SwitchEpisode) {
            // The check runs in a posted block on the holder's view rather than directly in the
            // handler.
            view.post {
                currentData?.let {
                    if (it.index == voiceMsg.cmdId().data as String) {
                        it.isPlaying = true
                        holderDataX.invoke(it, false)

                    }
                }

            }

        }

        /**
         * Only the holder whose item is playing reacts. It computes the neighbouring episode
         * number and re-posts it as an absolute switch, which all holders then match in the
         * handler above. Example: index "5" with data true and 5 entries in datas gives next 6 >
         * 5, so a toast is shown and nothing is posted. Index "1" with data false gives 0 < 1 and
         * is rejected the same way.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onVoiceEvent(voiceMsg: VoiceCmd_SwitchRelativelyEpisode) {
            currentData?.let {
                if (!it.isPlaying) {
                    return
                }
                // index must be numeric and non-null, or toInt or the !! below throws.
                val currentIndex = it.index?.toInt()
                val next =
                    if (voiceMsg.cmdId().data as Boolean) currentIndex!! + 1 else currentIndex!! - 1
                if (voiceMsg.cmdId().data as Boolean) {
                    if (next > it.datas?.size!!) {
                        Toast.makeText(view.context, "已经是最后一集", Toast.LENGTH_SHORT).show()
                        return
                    }
                } else {
                    if (next < 1) {
                        Toast.makeText(view.context, "已经是第一集", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                EventBus.getDefault().post(VoiceCmd_SwitchEpisode().apply {
                    cmdId().data = next.toString()
                })
            }
        }

        /**
         * Chooses the corner flag image. A date-filtered limitedTimeTips result wins first, then a
         * date-filtered limitFreeTip result, and both are looked up with key "setA". Only when
         * both are empty does tip.code get looked up, with key "setB". The flag ends up hidden
         * whenever the lookup yields no URL.
         */
        private fun showTip(data: DataX?) {
            val limitedTimeTips = data?.limitedTimeTips
            val limitFreeTip = data?.limitFreeTip
            var tagTime: String? = null
            var tagFree: String? = null
            if (!limitedTimeTips.isNullOrEmpty()) {
                tagTime = Tools.findAndCompareDate(limitedTimeTips)
                if (LogUtils.openLogManual)
                    LogUtils.w("cj2023 电视剧 限免 tagTime = $tagTime")
            }

            if (null != limitFreeTip) {
                tagFree = Tools.findAndCompareDate(limitFreeTip)
                if (LogUtils.openLogManual)
                    LogUtils.w("cj2023 电视剧 限免 tagFree = $tagFree")
            }

            // TextUtils.isEmpty treats null and "" alike, so an empty result from
            // findAndCompareDate falls through to the next source.
            if (!TextUtils.isEmpty(tagTime)) {
                val codeTime = tagTime!!
                val keyTime = "setA"
                val strUrl = PosterItemViewHelper.getPosterItemFlag(codeTime, keyTime)
                if (LogUtils.openLogManual) LogUtils.w("cj2023 strUrl = $strUrl")
                if (!TextUtils.isEmpty(strUrl)) {
                    updateSingleView(strUrl!!)
                }else{
                    posterFlag?.visibility = View.GONE
                }
            } else if (!TextUtils.isEmpty(tagFree)) {
                val codeFree = tagFree
                val keyFree = "setA"
                val strUrl2 = PosterItemViewHelper.getPosterItemFlag(codeFree, keyFree)
                if (LogUtils.openLogManual) LogUtils.w("cj2023 strUrl2 = $strUrl2")
                if (!TextUtils.isEmpty(strUrl2)) {
                    updateSingleView(strUrl2!!)
                    }else{
                        posterFlag?.visibility = View.GONE
                    }
            } else {
                if (LogUtils.openLogManual) LogUtils.w(
                    "cj2023 index = " + data?.index + " tagTime=" + TextUtils.isEmpty(
                        tagTime
                    ) + " tagFree=" + TextUtils.isEmpty(tagFree) + " code=" + !TextUtils.isEmpty(
                        data?.tip?.code
                    )
                )
                // If all three sources are empty, posterFlag stays hidden.
                posterFlag?.visibility = View.GONE
                // Reached with the flag already hidden, so it becomes visible only through
                // updateSingleView with a non-empty URL.
                if (TextUtils.isEmpty(tagTime) && TextUtils.isEmpty(tagFree)) {
                    val codes = data?.tip?.code
                     if (!TextUtils.isEmpty(codes)) {
                         val codeCode = codes
                         val keyCode = "setB"
                         val strUrl3 = PosterItemViewHelper.getPosterItemFlag(codeCode, keyCode)
                       if (!TextUtils.isEmpty(strUrl3)) {
                           updateSingleView(strUrl3!!)
                           }else{
                               posterFlag?.visibility = View.GONE
                           }
                     }
                }
            }
        }
        /**
         * Despite the name, this re-anchors the flag's top and right edges to the given view ids
         * rather than setting margins. The cast throws if the flag's params are not
         * ConstraintLayout params.
         */
        private fun setMargin(resIdTop:Int,resIdRight:Int){
            val layoutParams = posterFlag?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToTop = resIdTop
            layoutParams.rightToRight = resIdRight
        }

        /**
         * Follows the same source order as showTip but tests the date results for null instead of
         * emptiness, so a non-null empty tagTime still wins. It sets the tag through TagTools
         * rather than an image lookup. vipBg is hidden only when all three sources are absent.
         */
        private fun isVip(data: DataX?, vipBg: ImageView?) {
            val tip = data?.tip
            val limitedTimeTips = data?.limitedTimeTips
            val limitFreeTip = data?.limitFreeTip
            var tagTime: String? = null
            var tagFree: String? = null
            if (!limitedTimeTips.isNullOrEmpty()) {
                tagTime = Tools.findAndCompareDate(limitedTimeTips)
            }

            if (null != limitFreeTip) {
                tagFree = Tools.findAndCompareDate(limitFreeTip)
            }

            if (tagTime != null) {
                TagTools.setVideoTag(vipBg, tagTime, 0)
            } else if (tagFree != null) {
                TagTools.setVideoTag(vipBg, tagFree, 0)
            } else if(tip != null && !TextUtils.isEmpty(tip.code)){
                TagTools.setVideoTag(vipBg, tip.code, 0)
            }else{
                vipBg?.visibility = View.GONE
            }
        }

        /**
         * In the normal look, the number shows centred in white at normal weight, and the flag is
         * anchored to the unfocused background placeholder.
         */
        private fun setNormalStatusUnfocus() {
            clNormal?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.apply {
                visibility = View.VISIBLE
                setTextColor(ResUtil.getColor(R.color.play_detail_white))
                setTypeface(null, Typeface.NORMAL)
            }
            setMargin(R.id.view_placeholder_bg,R.id.view_placeholder_bg)
        }

        /**
         * In the focused look, the centred number turns black and bold, and the flag moves to the
         * focus background placeholder, which may differ in size from the normal one.
         */
        private fun setNormalFocus() {
            clFocus?.visibility = View.VISIBLE
            tvEpisodeNumCenter?.apply {
                visibility = View.VISIBLE
                setTextColor(ResUtil.getColor(R.color.play_detail_black))
                setTypeface(null, Typeface.BOLD)
            }
            setMargin(R.id.view_placeholder_focus_bg,R.id.view_placeholder_focus_bg)

        }

        /**
         * The playing look shows the episode number on the right, beside the white playing icon,
         * instead of centred.
         */
        private fun setNormalPlayingUnfocus() {
            clPlaying?.visibility = View.VISIBLE
            clFocusPlayingEpisodeNumLayout?.visibility = View.VISIBLE

            ivPlayingTag?.apply {
                imageUri(R.drawable.play_detail_icon_white)
            }
            tvEpisodeNumRight?.apply {
                setTextColor(ResUtil.getColor(R.color.play_detail_white))
                setTypeface(null, Typeface.NORMAL)
            }
            setMargin(R.id.view_placeholder_bg,R.id.view_placeholder_bg)

        }

        /**
         * Same layout as the unfocused playing look, but with the focus background, a black icon
         * and black bold text.
         */
        private fun setNormalPlayingFocus() {
            clPlayingFocus?.visibility = View.VISIBLE

            clFocusPlayingEpisodeNumLayout?.visibility = View.VISIBLE

            ivPlayingTag?.apply {
                imageUri(R.drawable.play_detail_icon_black)
            }
            tvEpisodeNumRight?.apply {
                setTextColor(ResUtil.getColor(R.color.play_detail_black))
                setTypeface(null, Typeface.BOLD)
            }
            setMargin(R.id.view_placeholder_focus_bg,R.id.view_placeholder_focus_bg)

        }

        /**
         * This repeats setNormalPlayingFocus but does not move the flag anchor. It also explicitly
         * hides the plain focus layer and the centred number. It does nothing if the item is not
         * playing.
         */
        private fun setNormalPlayingSelected(dataX: DataX) {
            if (dataX.isPlaying) {
                clPlayingFocus?.visibility = View.VISIBLE

                clFocusPlayingEpisodeNumLayout?.visibility = View.VISIBLE

                ivPlayingTag?.apply {
                    imageUri(R.drawable.play_detail_icon_black)
                }
                tvEpisodeNumRight?.apply {
                    setTextColor(ResUtil.getColor(R.color.play_detail_black))
                    setTypeface(null, Typeface.BOLD)
                }

                // 选集
                clFocus?.visibility = View.GONE
                tvEpisodeNumCenter?.visibility = View.GONE
            }
        }

        /**
         * The listeners capture this bind's data in closures; they are replaced on every bind, so
         * a recycled holder reports its newest item.
         */
        private fun setListener(data: DataX?) {
            currentData = data
            clContainer?.setOnFocusChangeListener { v, hasFocus ->

                v?.post {
                    hideAllStatus()
                    itemSelected = hasFocus
                    if (hasFocus) {
                        if (data!!.isPlaying) {
                            setNormalPlayingFocus()
                        } else {
                            setNormalFocus()
                        }
                        // Only a focus gain is reported; losing focus only restyles the cell.
                        holderDataX.invoke(data,hasFocus)
                    } else {
                        if (data!!.isPlaying) {
                            LogUtils.d("setListener setNormalPlaying")
                            setNormalPlayingUnfocus()
                        } else {
                            LogUtils.d("setListener setNormalStatus")
                            setNormalStatusUnfocus()
                        }
                    }
                }
            }
            clContainer?.setOnClickListener {
                if (data != null) {
                    // The item is marked as playing before the callback runs, so the receiver sees
                    // the new state; clearing the flag on the previously playing item is left to
                    // the receiver.
                    data.isPlaying = true
                    holderDataX.invoke(data,false)
                }
            }

            // Up and down key presses are always consumed. The holder moves focus itself to the
            // nearest view in that direction and stays put when none is found, so the key never
            // reaches default handling. All other keys and key-up events return false.
            clContainer?.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        val nextFocusDown: View? =
                            v.focusSearch(View.FOCUS_UP)
                        if (nextFocusDown != null) {
                            // A search that returns this same view is treated like no target at
                            // all.
                            if (v === nextFocusDown) {
                                return@setOnKeyListener true
                            }
                            nextFocusDown.requestFocus()
                        }
                        return@setOnKeyListener true
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        val nextFocusDown: View? =
                            v.focusSearch( View.FOCUS_DOWN)
                        if (nextFocusDown != null) {
                            if (v === nextFocusDown) {
                                return@setOnKeyListener true
                            }
                            nextFocusDown.requestFocus()
                        }
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }

        /**
         * Resets the cell to a blank state for the setters to build on; the flag image and the
         * right-hand number keep their own visibility here.
         */
        private fun hideAllStatus() {
            clFocus?.visibility = View.GONE
            clNormal?.visibility = View.GONE
            clPlaying?.visibility = View.GONE
            clPlayingFocus?.visibility = View.GONE
            clFocusPlayingEpisodeNumLayout?.visibility = View.GONE
            tvEpisodeNumCenter?.visibility = View.GONE
        }



        /**
         * The flag is hidden first and made visible only after getImageInfo yields a non-empty URL
         * that is handed to the image loader, so an empty input or failed lookup leaves it hidden.
         */
        fun updateSingleView(imageUrl: String) {
            posterFlag?.visibility = View.GONE
            if (imageUrl.isEmpty()) { //兼容下异常情况
                return
            }
            if (LogUtils.openLogManual) LogUtils.e("cj2023 recommend imageUrl=$imageUrl")
            val url: String? = getImageInfo(imageUrl)
            if (!TextUtils.isEmpty(url)) {
                posterFlag?.let { posterFlag -> image4FrescoWrapContent(posterFlag, url!!) }
                if (LogUtils.openLogManual) LogUtils.e("cj2023 电视剧 updateSingleView  url:$url")
                posterFlag?.visibility = View.VISIBLE
            }
        }
    }
}
