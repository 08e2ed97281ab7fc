package cn.lordarel.migutv.libmediaplayer

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.lordarel.migutv.libcore.commoncls.BaseWeakHandler
import cn.lordarel.migutv.libcore.provider.IVideoProvider
import cn.lordarel.migutv.libcore.utils.PlaySettingOptions
import cn.lordarel.migutv.libmediaplayer.databinding.PlayDetailVideoManagerViewBinding
import com.belvavex.MGUMPConstValue
import com.valrerex.capability.belvavex.mediacontext.MGMediaContext
import com.valrerex.capability.belvavex.mediacontext.MGMediaContextImpl
import com.valrerex.capability.belvavex.mediacontext.source.MediaItem
import java.util.UUID

/**
 * The simple video player of a page: a media context playing into this view, the D-pad seek bar
 * (VideoController) over it, and the page's play and quality listeners. Live pendants show the
 * time since their start; playbacks of a live (PENDANT_PLAYBACK) use the length the page gives.
 */
class MGPlayerVideoViewManager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MGMediaContext.Listener {

    enum class VideoState { VOD, PENDANT_LIVE, PENDANT_PLAYBACK }

    private val binding = PlayDetailVideoManagerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mediaContext: MGMediaContext = MGMediaContextImpl(context)
    private var videoListener: IVideoProvider.PlayerCallBack? = null
    private var sqmListener: IVideoProvider.TVPlayerSqmListener? = null

    var videoState = VideoState.VOD
        private set
    private var liveStartPlayBill = 0L
    private var playbackDuration = 0L

    @JvmField
    var mIsTrialVideo = false

    /** Seconds of a trial video the user may watch. */
    @JvmField
    var mTrySeeDuration: String? = null

    /** Called once a trial video plays past mTrySeeDuration. */
    @JvmField
    var mMemberOrderCallback: (() -> Unit)? = null

    private var playSessionId = ""
    private var playUrl = ""
    private var contentType = ""
    private var prepareTime = 0L
    private var firstFrameShown = false
    private var heartTicks = 0

    /** What the next buffering is put down to: the network, or the user's own seek. */
    private var stuckReason = STUCK_NETWORK

    /** Refreshes the seek bar's time once a second while playing; paused while the user steps through. */
    private class ProgressHandler(manager: MGPlayerVideoViewManager) : BaseWeakHandler<MGPlayerVideoViewManager>(manager) {
        override fun handleMessage(msg: android.os.Message) {
            val manager = ref ?: return
            manager.binding.videoController.updatePos(manager.videoCurrentPosition)
            sendEmptyMessageDelayed(TICK, 1000)
        }
    }

    private val progressHandler = ProgressHandler(this)

    init {
        binding.videoController.setPlayerVideoViewManager(this)
        mediaContext.addPlayerListener(this)
    }

    val playerState: MGMediaContext.PlayState get() = mediaContext.playState

    /** ms; for a live pendant the time since it started. */
    val videoCurrentPosition: Long
        get() = if (videoState == VideoState.PENDANT_LIVE && liveStartPlayBill > 0) liveElapsed() else mediaContext.getCurrentPosition()

    /** ms; for a live pendant the time since it started, for a live playback the length the page gave. */
    val videoDuration: Long
        get() = when {
            videoState == VideoState.PENDANT_LIVE && liveStartPlayBill > 0 -> liveElapsed()
            videoState == VideoState.PENDANT_PLAYBACK && playbackDuration > 0 -> playbackDuration
            else -> mediaContext.getDuration()
        }

    private fun liveElapsed() = (System.currentTimeMillis() - liveStartPlayBill).coerceAtLeast(0)

    fun setLiveState(state: VideoState) {
        videoState = state
    }

    /** When the live pendant started (ms since the epoch); 0 or null: unknown. */
    fun setLiveStartPlayBill(startTime: Long?) {
        liveStartPlayBill = startTime ?: 0L
    }

    fun setPlaybackDuration(duration: Long) {
        playbackDuration = duration
    }

    fun setVideoListener(listener: IVideoProvider.PlayerCallBack?) {
        videoListener = listener
    }

    fun setTvSqmListener(listener: IVideoProvider.TVPlayerSqmListener?) {
        sqmListener = listener
    }

    fun getPlaySessionId(): String = playSessionId

    /**
     * Plays [url] on the core the user picked; with a [backupPlayCore] (> 0) an error plays it once
     * more on another core instead of being reported.
     */
    @JvmOverloads
    fun setVideoPath(url: String, title: String?, contentType: String?, backupPlayCore: Int = -1) {
        if (playUrl.isNotEmpty()) mediaContext.stop()
        newSession(url, contentType)
        binding.videoController.updateTitle(title ?: "")
        mediaContext.setMediaItem(MediaItem(url))
        mediaContext.prepare(binding.videoViewContainer, PlaySettingOptions.getPlayCoreMode(), 1, if (backupPlayCore > 0) 1 else -1)
        mediaContext.start()
    }

    /** Plays the next item of a sequence (ads) in the running player, from [position] ms. */
    fun playNextAdProgram(url: String, position: Long) {
        newSession(url, contentType)
        mediaContext.executeCommand<Pair<String, Long>, Unit>("COMMAND_SWITCH_PROGRAM", Pair(url, position))
    }

    private fun newSession(url: String, type: String?) {
        playUrl = url
        contentType = type ?: ""
        playSessionId = UUID.randomUUID().toString().replace("-", "")
        prepareTime = SystemClock.elapsedRealtime()
        firstFrameShown = false
        heartTicks = 0
        stuckReason = STUCK_NETWORK
    }

    fun stopPlayBack() {
        progressHandler.removeCallbacksAndMessages(null)
        if (playUrl.isNotEmpty()) {
            sqmListener?.videoPlayEnd(sqmMap())
            playUrl = ""
        }
        mediaContext.stop()
    }

    fun seekTo(position: Long) = mediaContext.seekTo(position)

    /** Where (ms) the next setVideoPath starts playing. */
    fun seekWhenPlay(position: Long) = mediaContext.seekWhenPlay(position)

    fun changeScaleMode(scaleMode: MGUMPConstValue.MGUScaleMode) = mediaContext.changeScaleMode(scaleMode)

    /** The next buffering comes from the user's seek, not from the network. */
    fun updateStuckReason() {
        stuckReason = STUCK_SEEK
    }

    fun pauseWeakReferenceHandler() = progressHandler.removeMessages(TICK)

    fun startWeakReferenceHandler() {
        progressHandler.removeMessages(TICK)
        if (mediaContext.isPlaying()) progressHandler.sendEmptyMessage(TICK)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        binding.videoController.onKeyDown(event) || super.dispatchKeyEvent(event)

    override fun onDetachedFromWindow() {
        progressHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun sqmMap(): MutableMap<String, String> = hashMapOf(
        "sessionId" to playSessionId, "url" to playUrl, "contentType" to contentType,
        "playerCore" to mediaContext.getPlayCoreMode().toString(),
        "position" to mediaContext.getCurrentPosition().toString(), "duration" to mediaContext.getDuration().toString(),
        "timestamp" to System.currentTimeMillis().toString()
    )

    override fun onPlayStateChanged(newState: MGMediaContext.PlayState, originState: MGMediaContext.PlayState) {
        binding.videoController.updatePlayState()
        when (newState) {
            MGMediaContext.PlayState.STARTED -> {
                startWeakReferenceHandler()
                binding.videoController.startProgress()
            }
            MGMediaContext.PlayState.PAUSED, MGMediaContext.PlayState.STOPPED, MGMediaContext.PlayState.COMPLETED,
            MGMediaContext.PlayState.ERROR -> {
                pauseWeakReferenceHandler()
                binding.videoController.pauseProgress()
            }
            else -> {}
        }
        videoListener?.onPlayStateChanged(newState, originState)
    }

    override fun onBufferingUpdate(percent: Int) {
        videoListener?.onBufferingUpdate(percent)
    }

    override fun onInfo(info: Int, extra: Bundle) {
        when (info) {
            4 -> if (!firstFrameShown) {
                firstFrameShown = true
                sqmListener?.firstRenderingShow(sqmMap().apply { put("cost", (SystemClock.elapsedRealtime() - prepareTime).toString()) })
            }
            2 -> {
                sqmListener?.videoStuck(sqmMap().apply { put("reason", stuckReason) })
                stuckReason = STUCK_NETWORK
            }
        }
        videoListener?.onInfo(info, extra)
    }

    override fun onError(error: Int, extra: Bundle) {
        val originCode = extra.getInt("origin_code")
        sqmListener?.videoError(sqmMap().apply {
            put("errorCode", error.toString())
            put("originCode", originCode.toString())
        })
        videoListener?.onError(originCode.toString())
    }

    override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
        videoListener?.onVideoSizeChanged(width, height, sarNum, sarDen)
    }

    override fun onVideoComplete() {
        sqmListener?.videoEnd(sqmMap())
        videoListener?.onVideoComplete()
    }

    override fun onSeekComplete() {
        videoListener?.onSeekComplete()
    }

    override fun onPlayPercentChanged(percent: Int, position: Int, duration: Long) {
        // the progress comes every 500 ms: a heartbeat report every minute of playing
        if (mediaContext.isPlaying() && ++heartTicks % HEART_TICKS == 0) sqmListener?.videoPlayHeart(sqmMap())
        videoListener?.onPlayPercentChanged(percent, position.toLong(), duration)
    }

    companion object {
        private const val TICK = 1
        private const val HEART_TICKS = 120
        private const val STUCK_NETWORK = "network"
        private const val STUCK_SEEK = "seek"
    }
}
