/*
 * Adapts an Android VideoView, as a ScaledVideoView, to the SimpleMGUMediaPlayer and
 * PlayerMonitorPlayer contracts. setVideoPath creates the view lazily and attaches four inner
 * listener objects that pass MediaPlayer callbacks on to every registered MGUPlayerListener. Each
 * callback stores the MediaPlayer it receives in innerPlayer, which is the only source for video
 * size and volume. An MGPlayerLifecycle is marked active or inactive by playback calls and
 * callbacks. stopPlayback destroys that lifecycle, drops the listeners and releases the view, and
 * a later setVideoPath builds a new one.
 */
package com.valrerex.capability.belvavex.player.impl.videoview

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.widget.VideoView
import com.valrerex.capability.playcontract.interface_.PlayerMonitorPlayer
import com.valrerex.capability.playcontract.lifecycle.PlayerLifecycle
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playermonitor.PlayerMonitor
import com.belvavex.MGPlayerLifecycle
import com.belvavex.MGUMPConstValue
import com.belvavex.interfaces.MGUPlayerListener
import java.util.concurrent.CopyOnWriteArraySet

class VideoViewImpl(val context: Context) :
    SimpleMGUMediaPlayer, PlayerMonitorPlayer {
    private val tag = VideoViewImpl::class.java.simpleName
    private var videoView: ScaledVideoView? = null
    private var videoPath: String? = null
    /**
     * The copy-on-write set lets a listener unregister during a forEach dispatch without a
     * ConcurrentModificationException, and it ignores duplicate registrations.
     */
    private val mguPlayerListenerSet = CopyOnWriteArraySet<MGUPlayerListener>()
    /**
     * Both sizes start at 0, so the first callback that reports a real size triggers
     * onVideoSizeChanged, while a player still reporting 0x0 triggers nothing.
     */
    private var lastVideoWidth = 0
    private var lastVideoHeight = 0

    /**
     * Only listener callbacks set this, and stop or switch clears it, so size and volume calls see
     * null before the first callback.
     */
    private var innerPlayer: MediaPlayer? = null

    inner class OnInfoListenerImpl : MediaPlayer.OnInfoListener {
        override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            innerPlayer = mp
            // The size check runs before the info code is dispatched, so listeners get
            // onVideoSizeChanged ahead of the info event that revealed it.
            updateLastVideoSize()
            val infoCode = mapInfo(what)
            if (infoCode == 3) {
                playerLifecycle.playerActive()
            }
            mguPlayerListenerSet.forEach {
                it.onInfo(this@VideoViewImpl, infoCode, extra)
                if (infoCode == 3) {
                    // 渲染开始后额外通知 10002
                    it.onInfo(
                        this@VideoViewImpl,
                        10002,
                        extra
                    )
                }
            }
            // Returning true marks the info event as handled for MediaPlayer.
            return true
        }

        /**
         * For example, MEDIA_INFO_BUFFERING_START becomes 701. Any code not listed collapses to 1,
         * so listeners cannot tell such codes apart.
         */
        private fun mapInfo(what: Int): Int {
            return when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    701
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    702
                }
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    3
                }
                else -> 1
            }
        }
    }

    inner class OnCompletionListenerImpl : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            innerPlayer = mp
            playerLifecycle.playerInActive()
            mguPlayerListenerSet.forEach {
                // Completion carries no details, so all three extra arguments are -1.
                it.onComplete(this@VideoViewImpl, -1, -1, -1)
            }
        }
    }

    inner class OnPreparedListenerImpl : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            BSPLogController.logD(2, tag,"onPrepared")
            innerPlayer = mp
            mguPlayerListenerSet.forEach {
                it.onPrepared(this@VideoViewImpl)
            }
        }
    }

    inner class OnErrorListenerImpl : MediaPlayer.OnErrorListener {
        /**
         * what and extra reach listeners unchanged. Returning true tells MediaPlayer the error was
         * handled, so it does not call the completion listener afterwards.
         */
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            playerLifecycle.playerInActive()
            BSPLogController.logD(2,tag, "onError, what = $what, extra = $extra")
            mguPlayerListenerSet.forEach {
                innerPlayer = mp
                it.onError(this@VideoViewImpl, what, extra)
            }
            return true
        }

        private fun mapError(what: Int): Int {
            return when (what) {
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                    10000003
                }
                else -> {
                    10000003
                }
            }
        }
    }

    private val onInfoListener = OnInfoListenerImpl()
    private val onCompletionListener = OnCompletionListenerImpl()
    private val onPreparedListener = OnPreparedListenerImpl()
    private val onErrorListener = OnErrorListenerImpl()

    /**
     * The as? cast yields null if the service is not an AudioManager, and setMute then does
     * nothing.
     */
    private val audioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    private val playerLifecycle = MGPlayerLifecycle()

    /**
     * This runs after the property initializers above it, so playerLifecycle already exists when
     * PlayerMonitor first sees this instance.
     */
    init {
        PlayerMonitor.onPlayerCreated(this)
    }

    override fun isPlaying(): Boolean {
        return videoView?.isPlaying ?: false
    }

    override fun getVideoWidth(): Int {
        return innerPlayer?.videoWidth ?: 0
    }

    override fun getVideoHeight(): Int {
        return innerPlayer?.videoHeight ?: 0
    }

    override fun getCurrentPosition(): Int {
        return videoView?.currentPosition ?: 0
    }


    /**
     * VideoView reports duration as an Int, which is widened here. A missing view gives 0.
     */
    override fun getDuration(): Long {
        return videoView?.duration?.toLong() ?: 0L
    }

    override fun view(): View? {
        return videoView
    }

    override fun start() {
        videoView?.start()
        playerLifecycle.playerActive()
    }

    override fun pause() {
        videoView?.pause()
        playerLifecycle.playerInActive()
    }

    /**
     * Resume is identical to start, because VideoView continues from its paused position.
     */
    override fun resume() {
        videoView?.start()
        playerLifecycle.playerActive()
    }

    /**
     * The ID comes from hashCode, so it stays fixed for the life of the instance without a stored
     * field.
     */
    override fun getPlayerId(): String {
        return this.hashCode().toString()
    }

    override fun getPlayer(): Any? {
        return videoView
    }

    /**
     * Listeners are cleared first, so no client hears about anything during teardown. The
     * lifecycle goes inactive before it is destroyed.
     */
    override fun stopPlayback() {
        BSPLogController.logD(2, tag, "stopPlayback")
        mguPlayerListenerSet.clear()
        stopVideoView()
        videoView?.setOnInfoListener(null)
        videoView?.setOnCompletionListener(null)
        videoView?.setOnPreparedListener(null)
        videoView?.setOnErrorListener(null)
        videoView = null
        innerPlayer = null

        playerLifecycle.playerInActive()
        playerLifecycle.playerDestroy()
    }

    /**
     * The view is created once and reused by later calls, which only change the path. The
     * lifecycle is marked active before preparation finishes.
     */
    override fun setVideoPath(path: String?) {
        videoPath = path
        if (videoView == null) {
            BSPLogController.logD(2, tag, "new ScaledVideoView")
            videoView = ScaledVideoView(context)
            registerListener(videoView)
        }
        videoView?.setVideoPath(videoPath)
        playerLifecycle.playerActive()
    }

    /**
     * 切换节目，底层会进行清理和切换，外部无需手动清理
     */
    override fun switchProgram(url: String, position: Long) {
        // The current view and its listeners are kept and only playback stops. position.toInt()
        // keeps the low 32 bits, so values above Int.MAX_VALUE milliseconds wrap. The seek is
        // issued before start.
        stopVideoView()
        innerPlayer = null
        setVideoPath(url)
        setSeekAtStart(position.toInt())
        start()
        playerLifecycle.playerActive()
    }

    /**
     * Adding a listener that is already present leaves the set unchanged.
     */
    override fun registerPlayerListener(playerListener: MGUPlayerListener?) {
        if (!mguPlayerListenerSet.contains(playerListener)) {
            mguPlayerListenerSet.add(playerListener)
        }
    }

    override fun unRegisterPlayerListener(playerListener: MGUPlayerListener?) {
        if (mguPlayerListenerSet.contains(playerListener)) {
            mguPlayerListenerSet.remove(playerListener)
        }
    }

    /**
     * This scales both channels of this player only and does nothing until a callback has supplied
     * innerPlayer.
     */
    override fun setVolume(volume: Float) {
        // Control sound output level, range [0-1]
        innerPlayer?.setVolume(volume, volume)
    }

    /**
     * This acts on the whole STREAM_MUSIC stream of the device, not just this player. With flags
     * 0, adjustStreamVolume shows no volume UI.
     */
    override fun setMute(isMute: Boolean) {
        // Control mute level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (isMute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
                0
            )
        } else {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, isMute)
        }
    }

    override fun setSeekAtStart(msec: Int) {
        videoView?.seekTo(msec)
    }

    override fun setScaleMode(mode: MGUMPConstValue.MGUScaleMode?) {
        videoView?.setScaleMode(mode)
    }

    /**
     * This behaves the same as setVolume: both channels are set equal.
     */
    override fun setPlaybackVolume(volume: Float) {
        innerPlayer?.setVolume(volume, volume)
    }

    override fun setBrightness(level: Float) {
        // do nothing
    }

    override fun seekTo(msec: Int) {
        videoView?.seekTo(msec)
    }

    /**
     * Returning false tells the caller that the rate did not change.
     */
    override fun setPlaybackRate(rate: Float): Boolean {
        // VideoView 默认无变速支持
        return false
    }

    override fun isOnlyAudioStream(): Boolean {
        return false
    }

    override fun showSubtitle(show: Boolean) {
        // do nothing
    }

    /**
     * -1 here and in getSelectedTrack signals that no subtitle or track is selectable.
     */
    override fun selectSubtitle(index: Int): Int {
        return -1
    }

    override fun getSelectedTrack(trackType: Int): Int {
        return -1
    }

    /**
     * The same four listener instances are reused for every view this class creates.
     */
    private fun registerListener(videoView: VideoView?) {
        videoView?.setOnInfoListener(onInfoListener)
        videoView?.setOnCompletionListener(onCompletionListener)
        videoView?.setOnPreparedListener(onPreparedListener)
        videoView?.setOnErrorListener(onErrorListener)
    }

    private fun stopVideoView() {
        videoView?.stopPlayback()
    }

    /**
     * Trace: with last 0x0 and the player reporting 1920x1080, listeners are notified once. A
     * later callback that still sees 1920x1080 returns early. With no innerPlayer, both sizes read
     * 0.
     */
    private fun updateLastVideoSize() {
        val currentWidth = innerPlayer?.videoWidth ?: 0
        val currentHeight = innerPlayer?.videoHeight ?: 0
        if (currentWidth == lastVideoWidth && currentHeight == lastVideoHeight) {
            return
        }
        lastVideoWidth = currentWidth
        lastVideoHeight = currentHeight
        this.mguPlayerListenerSet.forEach {
            // sar 不可用，传 -1
            it.onVideoSizeChanged(this, lastVideoWidth, lastVideoHeight, -1, -1)
        }
    }

    override fun getPlayerLifecycle(): PlayerLifecycle {
        return playerLifecycle
    }
}
