package cn.lordarel.migutv.libfeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.lordarel.migutv.bsp.BspVideoViewController
import cn.lordarel.migutv.bsp_manager.listener.BspPlayerPlayListener
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libfeed.databinding.FeedShortWithLong04ItemBinding
import cn.lordarel.migutv.libfeed.listener.FeedViewCallBack
import com.valrerex.foundation.bean.arouter.Action

/**
 * One short video of a feed row: its video area (its poster until a player is in it), the focus
 * line under it and the bar with its title and its long video. The focused item plays its video
 * after a moment and stops when the focus leaves; ENTER opens the long video. The row hears of each
 * start and of the video's end (FeedViewCallBack).
 */
class ShrotWithLong04ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = FeedShortWithLong04ItemBinding.inflate(LayoutInflater.from(context), this, true)
    val bspFragmentGroup: FrameLayout get() = binding.bspFragmentGroup
    var controller: BspVideoViewController? = null
        private set
    private var data: ShortVideoData? = null
    private var feedViewCallBack: FeedViewCallBack? = null
    private val playOnFocus = Runnable { play(false) }

    private val playListener = object : BspPlayerPlayListener {
        override fun onPlayComplete(extra: Int, level: Int, errorCode: Int) {
            feedViewCallBack?.nextPlayVideo()
        }
    }

    init {
        bspFragmentGroup.setOnFocusChangeListener { _, hasFocus ->
            binding.bspFragmentGroupLine.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            removeCallbacks(playOnFocus)
            if (hasFocus) postDelayed(playOnFocus, FOCUS_PLAY_DELAY) else stop()
        }
        bspFragmentGroup.setOnKeyListener { _, _, event ->
            feedViewCallBack?.setOnKeyListener(event)
            false
        }
        bspFragmentGroup.setOnClickListener { openLongVideo() }
        // the poster shows while no player is in the video area
        bspFragmentGroup.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                binding.videoBg.visibility = View.GONE
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                binding.videoBg.visibility = View.VISIBLE
            }
        })
    }

    fun setData(data: ShortVideoData, feedViewCallBack: FeedViewCallBack) {
        stop()
        this.data = data
        this.feedViewCallBack = feedViewCallBack
        binding.videoBg.image4Fresco(data.pics?.highResolutionH)
        binding.videoBottomInfo.setData(data)
    }

    /** The row's autoplay: the item that its first floor selects first plays. */
    fun statToPlay() {
        if (data?.isFirstGroupAndPosition == true) play(true)
    }

    /** "1": plays now (the row moved on to this item). */
    fun setVideoAutoPlay(autoPlay: String) {
        if (autoPlay != "1") return
        removeCallbacks(playOnFocus)
        play(false)
    }

    fun onPause() {
        controller?.pause()
    }

    fun onResume() {
        controller?.resume()
    }

    private fun play(isInitialize: Boolean) {
        val pid = data?.PID
        if (pid.isNullOrEmpty()) return
        stop()
        val playing = BspVideoViewController(bspFragmentGroup, playListener)
        feedViewCallBack?.updateBspController(playing)
        controller = playing
        playing.startPlay(pid)
        feedViewCallBack?.initializeFeedPlayer(isInitialize)
    }

    fun stop() {
        removeCallbacks(playOnFocus)
        controller?.stopPlayBack()
        controller = null
    }

    /** The long video: the short video's route type with the long video's content. */
    private fun openLongVideo() {
        val action = Action()
        action.type = data?.action?.type
        action.params.contentID = data?.longInfo?.action?.params?.contentID
        ARouterManager.router(context, action)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        /** ms the focus rests on an item before its video starts. */
        const val FOCUS_PLAY_DELAY = 500L
    }
}
