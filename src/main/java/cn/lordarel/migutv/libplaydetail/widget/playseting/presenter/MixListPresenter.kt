/*
 * Binds each Replay into one tile of a horizontal TV list: it shows the name, duration, poster and
 * corner flag, and shows speaker icons that reflect focus and playing state. The presenter passes
 * its click callback into every holder. Each holder caches its views in initView, then fills them
 * in onBindData. onBindData also installs the focus, click and key listeners that drive later
 * changes. Each holder observes the host activity's lifecycle, and the shared activityState flag
 * decides whether binding and listener setup happen at all. Focus changes move padding and
 * margins, report an exposure event and refresh the icons, while a click invokes the callback with
 * true.
 */
package cn.lordarel.migutv.libplaydetail.widget.playseting.presenter

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.bean.vms.NarratorEvent
import cn.lordarel.migutv.libcore.bean.vms.Replay
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.getImageInfo
import cn.lordarel.migutv.libcore.image4FrescoWrapContent
import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.widget.AutoWrapTextView
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder
import cn.lordarel.migutv.liblegodisplay.presenter.PosterItemViewHelper
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.databinding.PlayDetailSportMixItemViewBinding
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil
import cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend.TopTvTabLayout

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/**
 * sportReplay is handed unchanged to every holder this presenter creates; a holder invokes it with
 * the clicked Replay and true.
 */
class MixListPresenter(val sportReplay: (Replay?, Boolean) -> Unit) : BasePresenter<MixListPresenter.SportMixListViewHolder, Replay>() {
    private val TAG = "MixListPresenter"
    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.play_detail_sport_mix_item_view
    }

    override fun createViewHolder(view: View?): SportMixListViewHolder {
        return SportMixListViewHolder(view, sportReplay)
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * Holds one tile's views and listens to the host activity's lifecycle so it can stop rebinding
     * while that activity is stopped or destroyed.
     */
    class SportMixListViewHolder(view: View?, replay: (Replay?, Boolean) -> Unit) : BaseViewHolder<Replay>(view), LifecycleObserver {
        private var videoItemView: RelativeLayout? = null
        private var videoName: AutoWrapTextView? = null
        private var llTitleShadow: View? = null
        private var imgSpeakersStatusPrepare: MGSimpleDraweeView? = null
        private var imgSpeakersStatusPlaying: MGSimpleDraweeView? = null
        private var videoImg: MGSimpleDraweeView? = null
        private var posterItemRightTopFlag: MGSimpleDraweeView? = null
        private var videoDuration: TextView? = null
        private var binding: PlayDetailSportMixItemViewBinding? = null
        /**
         * Mirrors the tile's latest focus state and is written only by the focus listener.
         */
        private var itemSelected = false
        /**
         * Starts true so that binds happening before any lifecycle callback still fill the tile.
         */
        private var activityState: Boolean = true
        /**
         * Set on click to the replay's pID, or to an empty string when pID is null.
         */
        private var curPlayingId = ""
        private var holderDataX: ((Replay?, Boolean) -> Unit)? = replay
        override fun initView(itemView: View?) {
            // When itemView is null the binding stays null, every cached view below stays null,
            // and each later ?. call does nothing.
            this.binding = itemView?.let { PlayDetailSportMixItemViewBinding.bind(it) }
            if (LogUtils.openLogManual) {
                LogUtils.d("Alexqqqqqqq", "binding is" + this.binding.toString())
            }
            videoItemView = binding?.playDetailSportReplayItemView
            llTitleShadow = binding?.llTitleShadow
            videoName = binding?.playDetailSportReplayName
            videoImg = binding?.playDetailSportItemImg
            posterItemRightTopFlag = binding?.posterItemRightTopFlag
            videoDuration = binding?.playDetailSportReplayDaration
            imgSpeakersStatusPrepare = binding?.imgSpeakersStatusPrepare
            imgSpeakersStatusPlaying = binding?.imgSpeakersStatusPlaying
            // The playing indicator gets its frame animation once, at creation, and later code
            // only toggles its visibility.
            imgSpeakersStatusPlaying?.let { extracted(it) }
            // LifecycleRegistry ignores an observer that is already registered, so this immediate
            // add and the later add on attach do not double the callbacks.
            ResUtil.scanForActivity(this.view?.context)?.lifecycle?.addObserver(this)
            // Observation follows the item view's window attachment, so a detached holder is not
            // kept by the activity's lifecycle.
            this.view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    ResUtil.scanForActivity(v.context)?.lifecycle?.addObserver(this@SportMixListViewHolder)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    ResUtil.scanForActivity(v.context)?.lifecycle?.removeObserver(this@SportMixListViewHolder)
                }
            })
            if (LogUtils.openLogManual) {
                LogUtils.d("Alexqqqqqqq", "videoDuration is view : " + videoDuration)
            }
        }

        override fun onBindData(data: Replay?) {
            // While activityState is false the whole bind is skipped, so the tile keeps whatever
            // the previous bind put there.
            if (activityState) {
                videoName?.visibility = View.VISIBLE
                videoName?.text = data?.name
                videoDuration?.text = data?.duration
                // The shadow strip behind the duration appears only for a non-empty duration; a
                // null or "" duration hides it.
                if (!TextUtils.isEmpty(data?.duration)) {
                    llTitleShadow?.visibility = View.VISIBLE
                } else {
                    llTitleShadow?.visibility = View.GONE
                }
                if (activityState) {
                    videoImg?.image4Fresco(data?.image?.highResolutionH)
                }
                // The corner flag comes from the tip code under the "setA" style; a null or empty
                // result leaves the flag view hidden.
                posterItemRightTopFlag?.visibility = View.GONE
                PosterItemViewHelper.getPosterItemFlag(data?.tip?.code, "setA")?.let {
                    if (!it.isNullOrEmpty()) {
                        updateSingleView(it)
                    }
                }
                // The listeners capture this bind's data, so each rebind replaces them with
                // closures over the new Replay.
                setListener(data)
                if (LogUtils.openLogManual) {
                    LogUtils.d("Alexqqqqqqq", "onBindData  curPlayingId $curPlayingId")
                    LogUtils.d("Alexqqqqqqq", "onBindData  pID ${data?.pID}")
                }
                if (data?.isVideoPlaying == true) {
                    videoName?.text = data.name
                }
                // Binding always uses the unfocused state; when isVideoPlaying is null the speaker
                // icons keep their previous state.
                data?.apply {
                    isVideoPlaying?.let { updateStateView(false, it) }
                }
            }
        }

        /**
         * Resolves the flag code through getImageInfo and shows the flag only when that resolution
         * yields a non-empty URL; otherwise the flag stays hidden.
         */
        fun updateSingleView(imageUrl: String) {
            if (imageUrl.isNotEmpty()) {
                if (LogUtils.openLogManual) {
                    LogUtils.e("mk2023 PosterItemView imageUrl=$imageUrl")
                }
                posterItemRightTopFlag?.visibility = View.GONE
                val url = getImageInfo(imageUrl)
                if (!TextUtils.isEmpty(url)) {
                    posterItemRightTopFlag?.image4FrescoWrapContent(url)
                    if (LogUtils.openLogManual) {
                        LogUtils.e("mk2023 PosterItemView url:$url")
                    }
                    posterItemRightTopFlag?.visibility = View.VISIBLE
                }
            }
        }

        /**
         * ON_STOP clears activityState, so binds and listener setup are skipped until ON_RESUME
         * sets it again.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            if (LogUtils.openLogManual) {
                LogUtils.d("onStateChanged ON_STOP ")
            }
            activityState = false
        }

        /**
         * Only ON_RESUME restores activityState; ON_START alone leaves it false.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (LogUtils.openLogManual) {
                LogUtils.d("onStateChanged ON_RESUME ")
            }
            activityState = true
        }

        /**
         * ON_DESTROY clears activityState just as ON_STOP does.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            if (LogUtils.openLogManual) {
                LogUtils.d("onStateChanged ON_DESTROY ")
            }
            activityState = false
        }

        /**
         * Installs the listeners only while the activity is active; if it is inactive, the tile
         * keeps the listeners from its last active bind.
         */
        private fun setListener(data: Replay?) {
            if (LogUtils.openLogManual) {
                LogUtils.d("onStateChanged 00000 activityState is $activityState")
            }
            if (activityState) {
                videoItemView?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                    if (LogUtils.openLogManual) {
                        LogUtils.d("onStateChanged if activityState is $activityState")
                    }
                    // The focused tile gets the qb_px_1_5 inset, but only while active; losing
                    // focus, or gaining it while inactive, resets every inset to 0.
                    if (hasFocus && activityState) {
                        resetMargin(ResUtil.getDimensionPixelSize(R.dimen.qb_px_1_5))
                    } else{
                        resetMargin()
                    }
                    // Every focus gain reports an exposure event, so moving focus back and forth
                    // over one tile reports it again each time.
                    if (hasFocus) {
                        compAmber(view, data)
                    }
                    // The focus state is written back into the model, and the icons are then
                    // redrawn with the real focus value.
                    data?.isFocused = hasFocus
                    data?.isVideoPlaying?.let { updateStateView(hasFocus, it) }
                    FocusViewScaleUtil.setViewAnimatorSmall(view, hasFocus)
                    itemSelected = hasFocus
                }
                // With null data a click does nothing; otherwise the tile shows
                // focused-and-playing right away, before the callback runs.
                videoItemView?.setOnClickListener {
                    if (data != null) {
                        curPlayingId = data.pID ?: ""
                        updateStateView(true, true)
                        holderDataX?.invoke(data, true)
                    }
                }
                // Only ACTION_DOWN events are examined; key-up events fall through to the final
                // false.
                videoItemView?.setOnKeyListener { view, keyCode, event ->
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            // If the view found below sits two levels under a TopTvTabLayout, the
                            // tile's next-down target is pinned to play_detail_top_toast_tab. The
                            // listener still returns false, so default focus handling then moves
                            // focus.
                            KeyEvent.KEYCODE_DPAD_DOWN -> {
                                val focusedView = view.findFocus()
                                val searchView = focusedView.focusSearch(View.FOCUS_DOWN)
                                val parentPar = searchView?.parent?.parent
                                if(parentPar is TopTvTabLayout){
                                    view.setNextFocusDownId(R.id.play_detail_top_toast_tab)
                                }
                                if (LogUtils.openLogManual) {
                                    LogUtils.d("dispatchKeyEventAlex KEYCODE_DPAD_DOWN focusedView is $focusedView")
                                    LogUtils.d("dispatchKeyEventAlex KEYCODE_DPAD_DOWN searchView is $searchView")
                                    LogUtils.d("dispatchKeyEventAlex KEYCODE_DPAD_DOWN parentPar is $parentPar")
                                }
                            }
                            // Moving up is done by hand and the event is consumed when a different
                            // view is found above; otherwise the system handles it.
                            KeyEvent.KEYCODE_DPAD_UP -> {
                                val focusedView = view.findFocus()
                                val searchView = focusedView.focusSearch(View.FOCUS_UP)
                                if (LogUtils.openLogManual) {
                                    LogUtils.d("dispatchKeyEventAlex KEYCODE_DPAD_UP focusedView is $focusedView")
                                    LogUtils.d("dispatchKeyEventAlex KEYCODE_DPAD_UP searchView is $searchView")
                                }
                                if (searchView != null && focusedView != searchView) {
                                    searchView.requestFocus()
                                    return@setOnKeyListener true
                                }
                            }
                            else -> {}
                        }
                    }
                    // Returning false leaves the key to the default dispatch.
                    false
                }
            }
        }

        /**
         * One value sets the poster's left, top and bottom padding, the flag's top margin and the
         * shadow strip's bottom margin. For example, focus passes qb_px_1_5 to all of them, and
         * the default 0 clears them.
         */
        private fun resetMargin(padding:Int = 0) {
            val llTitleShadowParams =  llTitleShadow?.layoutParams as RelativeLayout.LayoutParams
            videoImg?.setPadding(padding, padding, 0, padding)
            val params = posterItemRightTopFlag?.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = padding
            posterItemRightTopFlag?.setLayoutParams(params)
            llTitleShadowParams.bottomMargin = padding
        }

        override fun onUnbindData() {
            if (LogUtils.openLogManual) {
                LogUtils.d("onStateChanged onUnbindData")
            }
        }


        /**
         * Playing shows the animated speaker, focused-but-not-playing shows the prepare icon, and
         * unfocused-not-playing hides both. The name stays visible, white and non-bold in every
         * case.
         */
        private fun updateStateView(isFocus: Boolean, isPlay: Boolean) {
            if (LogUtils.openLogManual) {
                LogUtils.w("mk0330", "focus:$isFocus playing:$isPlay")
            }
            // For example, isFocus=false and isPlay=true selects UNFOCUS_PLAYING, which shows the
            // playing icon and hides the prepare icon.
            val event = when {
                isFocus && isPlay -> NarratorEvent.FOCUS_PLAYING//聚焦&&播放
                isFocus && !isPlay -> NarratorEvent.FOCUS_UNPLAYING//聚焦&&没有播放
                !isFocus && isPlay -> NarratorEvent.UNFOCUS_PLAYING//失焦&&播放
                else -> NarratorEvent.UNFOCUS_UNPLAYING//失焦&&没有播放
            }
                videoName?.visibility = View.VISIBLE
                when (event) {
                    NarratorEvent.FOCUS_PLAYING -> {
                        imgSpeakersStatusPlaying?.visibility = View.VISIBLE
                        imgSpeakersStatusPrepare?.visibility = View.GONE
                        videoName?.setTextColor(ResUtil.getColor(R.color.play_detail_white))// 设置字体颜色（白色）
                        videoName?.setTypeface(null, Typeface.NORMAL)// 设置为普通字体（非粗体）
                    }
                    NarratorEvent.FOCUS_UNPLAYING -> {
                        imgSpeakersStatusPlaying?.visibility = View.GONE
                        imgSpeakersStatusPrepare?.visibility = View.VISIBLE
                        videoName?.setTextColor(ResUtil.getColor(R.color.play_detail_white))// 设置字体颜色（白色）
                        videoName?.setTypeface(null, Typeface.NORMAL)// 设置为普通字体（非粗体）
                    }
                    NarratorEvent.UNFOCUS_PLAYING -> {
                        imgSpeakersStatusPlaying?.visibility = View.VISIBLE
                        imgSpeakersStatusPrepare?.visibility = View.GONE
                        videoName?.setTextColor(ResUtil.getColor(R.color.play_detail_white))// 设置字体颜色（白色）
                        videoName?.setTypeface(null, Typeface.NORMAL)// 设置为普通字体（非粗体）
                    }
                    NarratorEvent.UNFOCUS_UNPLAYING -> {
                        imgSpeakersStatusPlaying?.visibility = View.GONE
                        imgSpeakersStatusPrepare?.visibility = View.GONE
                        videoName?.setTextColor(ResUtil.getColor(R.color.play_detail_white))// 设置字体颜色（白色）
                        videoName?.setTypeface(null, Typeface.NORMAL)// 设置为普通字体（非粗体）
                    }
                }
        }


        /**
         * Starts the frame animation only if the loaded drawable is an AnimationDrawable, which
         * the cast requires.
         */
        private fun extracted(animateImg: MGSimpleDraweeView) {
            animateImg.setImageDrawable(
                ResourcesCompat.getDrawable(
                    ResUtil.getResources(),
                    R.drawable.play_detail_playing_animate,
                    null
                )
            )
            // 帧动画
            val backgroundDrawable = animateImg.drawable
            (backgroundDrawable as AnimationDrawable).start() // 开始动画
        }

        /**
         * Reports a recommendation exposure only when the tile's grandparent is a
         * MiGuTVHorizontalGridView; other containers send nothing.
         */
        private fun compAmber(v: View, data: Replay?) {
            val patent = v.parent.parent
            if (LogUtils.openLogManual) {
                LogUtils.d("compAmber patent : $patent")
                LogUtils.d("compAmber data is  :$data ")
            }
            if (patent is MiGuTVHorizontalGridView) {
                // The reported position is one-based: a selectedPosition of 0 is sent as "1".
                val parent = patent as MiGuTVHorizontalGridView?
                val childAdapterPosition = (parent?.selectedPosition)?.plus(1)
                // The target program id is added only when pID is non-null; otherwise the map goes
                // out empty.
                val map: HashMap<String, String> = HashMap()
                data?.pID.let {
                    if (it != null) {
                        map.put(AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID, it)
                    }
                }
                // The event is tagged MATCH_RECOMMEND_01, and the position is sent as a string.
                DetailAmberUtil.amberMgdbidEventPositionExpose(
                    childAdapterPosition.toString(),
                    "MATCH_RECOMMEND_01",
                    map
                )
            }
        }
    }
}
