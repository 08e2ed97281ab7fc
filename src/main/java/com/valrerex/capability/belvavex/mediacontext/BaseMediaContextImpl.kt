/*
 * Wraps one of three playback cores behind MGMediaContext and turns every control call into a
 * message that handleMessage runs on the main looper, so player creation, view attachment and
 * state changes happen in posting order on one thread. The expected sequence is setMediaItem, then
 * prepare, then start. MSG_PREPARE builds the core chosen by playerCoreMode, wires
 * MGUPlayerListenerImpl, attaches the player view to the container and starts the progress
 * runnable. Core callbacks return through MGUPlayerListenerImpl, which maps codes, updates
 * playState and fans out to the weakly held listeners. On error the retry mode may trigger reboot,
 * which stops and replays the same sequence, possibly on another core, seeking back to the last
 * known position.
 */
package com.valrerex.capability.belvavex.mediacontext

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valrerex.capability.belvavex.mediacontext.source.MediaItem
import com.valrerex.capability.belvavex.player.impl.mediaplayer.MediaPlayerImpl
import com.valrerex.capability.belvavex.player.impl.videoview.VideoViewImpl
import com.valrerex.capability.playcontract.lifecycle.PlayerLifecycle
import com.valrerex.capability.playcontract.log.BSPLogController
import com.belvavex.MGPlayerLifecycle
import com.belvavex.MGUMPConstValue
import com.belvavex.MGUMediaFactory
import com.belvavex.configs.MGUPlayerConfig
import com.belvavex.interfaces.MGUMediaPlayer
import com.belvavex.interfaces.MGUPlayerListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Subclasses supply only mapInfoByChild. The class is also the Handler.Callback for mainHandler,
 * so all queued work lands in handleMessage.
 */
abstract class BaseMediaContextImpl(
    val context: Context
) : MGMediaContext, Handler.Callback {


    /**
     * Bound to the main looper with this object as callback; every public control method posts
     * here, so calls from any thread are executed in order on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper(), this)

    /**
     * Set only through COMMAND_SET_PLAYER_CONFIG; when it is null, createMGUPlayer falls back to
     * getIxveVikConfig.
     */
    private var playerConfig: MGUPlayerConfig? = null
    /**
     * The active core; it is null before MSG_PREPARE, after stop() and after MSG_RELEASE, which is
     * why every use goes through ?. here.
     */
    private var mguMediaPlayer: MGUMediaPlayer? = null
    /**
     * Written by MSG_SET_MEDIA_ITEM and by the core 2 branch of the switch command; read by
     * MSG_PREPARE for the path and by reboot to replay.
     */
    private var mediaItem: MediaItem? = null
    /**
     * Held weakly so the context does not keep the host view alive; reboot and the switch command
     * do nothing once it has been collected.
     */
    private var playerContainer: WeakReference<ViewGroup>? = null

    private var playerListener: MGUPlayerListenerImpl? = null
    /**
     * Listeners are held weakly and never pruned when collected, so every dispatch skips null
     * referents; the copy-on-write set lets a callback add or remove listeners while a forEach
     * iterates its snapshot.
     */
    private val listenerSet = CopyOnWriteArraySet<WeakReference<MGMediaContext.Listener>>()

    // 重试模式: -1 不重试, 0 使用同一播放地址重试, 1 切换内核重试
    private var retry = -1
    // 内核: 1 VideoView, 2 MGU播放器, 3 MediaPlayer
    private var playerCoreMode = 2
    // 渲染视图: 1 SurfaceView, 2 TextureView
    private var renderType = 2

    /**
     * Stored at call time so getPlayRate reflects the new rate before the handler applies it.
     */
    private var currentPlayRate = 1.0f
    /**
     * Pending start offset in ms; any value of 0 or less means none, and MSG_PREPARE resets it to
     * -1 once it is handed to the core.
     */
    private var seekWhenStart: Long = -1
    /**
     * Updated only when MSG_MUTE is handled, so isMute returns the previous value until then.
     */
    private var isPlayerMute = false

    private var _playState = MGMediaContext.PlayState.IDLE
    override val playState: MGMediaContext.PlayState
        get() = _playState

    /**
     * Replaced on each MSG_PREPARE; reboot also reads its cached position and duration when the
     * core reports none.
     */
    private var playbackProgressUpdateRunnable: PlaybackPositionUpdateRunnable? = null

    /**
     * These stamps are set when a call is queued and read only to log how long the message waited
     * before the handler ran it.
     */
    private var playStartTime: Long = 0
    private var resumeStartTime: Long = 0
    private var pauseStartTime: Long = 0
    private var seekStartTime: Long = 0

    /**
     * Receives playerActive, playerInActive and playerDestroy from start, pause, errors,
     * completion and stop, and is exposed as playerLifecycle.
     */
    private val mgPlayerLifecycle = MGPlayerLifecycle()
    override val playerLifecycle: PlayerLifecycle
        get() = mgPlayerLifecycle

    override fun setMediaItem(mediaItem: MediaItem) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_SET_MEDIA_ITEM, mediaItem))
    }

    override fun prepare(
        viewSlot: ViewGroup,
        @MGMediaContext.playerCoreMode playCoreMode: Int,
        @MGMediaContext.renderViewType renderViewType: Int,
        @MGMediaContext.retryType retryMode: Int
    ) {
        // The modes are stored on the calling thread at once, so the getters and the later
        // MSG_PREPARE see them even before this message is handled.
        playerCoreMode = playCoreMode
        renderType = renderViewType
        retry = retryMode

        if (playerCoreMode == 1) {
            renderType = 1 //VideoView内核固定使用surface view渲染
        }

        // The container travels in the message; MSG_PREPARE stores it and attaches the view only
        // when it is a ViewGroup.
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_PREPARE, viewSlot))
    }

    override fun start() {
        playStartTime = System.currentTimeMillis()
        mainHandler.sendEmptyMessage(MSG_START)

    }

    /**
     * Called from mapInfo for any core info code other than 3, 10002, 10201, 10301, 701 and 702;
     * the result is what listeners receive as the info value.
     */
    abstract fun mapInfoByChild(what: Int): Int

    override fun seekTo(msec: Long) {
        seekStartTime = System.currentTimeMillis()
        // For core mode 1, resume is queued first, so MSG_RESUME runs before MSG_SEEK_TO and
        // playback restarts before the seek.
        if (playerCoreMode == 1)
            resume()
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_SEEK_TO, msec))
    }

    override fun seekWhenPlay(msec: Long) {
        log("seek when seek = $msec")
        // Not posted: the value is stored directly and consumed by the next MSG_PREPARE, so it
        // must be called before prepare to take effect, as reboot does.
        seekWhenStart = msec
    }

    override fun pause() {
        pauseStartTime = System.currentTimeMillis()
        mainHandler.sendEmptyMessage(MSG_PAUSE)
    }

    override fun resume() {
        resumeStartTime = System.currentTimeMillis()
        mainHandler.sendEmptyMessage(MSG_RESUME)
    }

    override fun stop() {
        // Dropping the queued setup messages keeps an earlier prepare or start from running after
        // teardown; pause, seek and setting messages already queued are not removed and later run
        // with no core.
        mainHandler.removeMessages(MSG_SET_MEDIA_ITEM)
        mainHandler.removeMessages(MSG_PREPARE)
        mainHandler.removeMessages(MSG_START)
        mainHandler.removeMessages(MSG_RESUME)
        // The core is stopped and dropped at once on the calling thread, while the STOPPED state
        // and the halt of the progress runnable follow later through MSG_STOP.
        mguMediaPlayer?.stopPlayback()

        mguMediaPlayer = null
        mediaItem = null

        mgPlayerLifecycle.playerInActive()
        mgPlayerLifecycle.playerDestroy()

        mainHandler.sendEmptyMessage(MSG_STOP)
        // Removing the views also detaches the player view that MSG_PREPARE added.
        playerContainer?.get()?.removeAllViews()
    }

    override fun release() {
        // The container and listeners are dropped at once, so no listener hears any later
        // callback; MSG_RELEASE then stops the core and clears every pending message and callback
        // on mainHandler.
        playerContainer = null
        listenerSet.clear()
        mainHandler.sendEmptyMessage(MSG_RELEASE)
    }

    /**
     * These getters read the core directly on the caller's thread and fall back to false or 0 when
     * no core exists.
     */
    override fun isPlaying(): Boolean = mguMediaPlayer?.isPlaying ?: false

    override fun getCurrentPosition(): Long = mguMediaPlayer?.currentPosition?.toLong() ?: 0

    override fun getDuration(): Long = mguMediaPlayer?.duration ?: 0

    override fun addPlayerListener(listener: MGMediaContext.Listener) {
        // Duplicates are found by comparing each live referent with equals; a listener whose
        // earlier reference has been collected can be added again.
        var isFound = false
        listenerSet.forEach {
            if (it.get() == listener) {
                isFound = true
                return@forEach
            }
        }
        if (isFound) return

        listenerSet.add(WeakReference(listener))
    }

    override fun removePlayerListener(listener: MGMediaContext.Listener) {
        // Removing inside forEach is allowed because the copy-on-write set iterates a snapshot;
        // return@forEach only moves on to the next element.
        listenerSet.forEach {
            if (it.get() == listener) {
                listenerSet.remove(it)
                return@forEach
            }
        }
    }

    override fun getVideoSize(): Size {
        // Both dimensions fall back to 0 without a core, giving Size(0, 0).
        val width = mguMediaPlayer?.videoWidth ?: 0

        val height = mguMediaPlayer?.videoHeight ?: 0

        return Size(width, height)
    }

    override fun setVolume(volume: Float) {
        // The range check happens in MSG_SET_VOLUME, where out-of-range values are dropped without
        // notice.
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_SET_VOLUME, volume))
    }

    override fun mute(isMute: Boolean) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_MUTE, isMute))
    }

    override fun isMute(): Boolean {
        return isPlayerMute
    }

    override fun setPlayRate(rate: Float) {
        currentPlayRate = rate
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_SET_PLAY_RATE, rate))
    }

    override fun getPlayRate(): Float {
        return currentPlayRate
    }

    override fun getPlayUrl(): String {
        return mediaItem?.uri ?: ""
    }

    override fun changeScaleMode(scaleMode: MGUMPConstValue.MGUScaleMode) {
        mainHandler.sendMessage(mainHandler.obtainMessage(MSG_CHANGE_SCALE_MODE, scaleMode))
    }

    override fun getPlayCoreMode(): Int = playerCoreMode

    override fun getRetryMode(): Int = retry

    override fun getRenderViewType(): Int = renderType

    /**
     * Every branch ends by returning null, whatever the command.
     */
    override fun <T, P> executeCommand(command: String, params: T?): P? {
        when (command) {
            "command_switch_play_url" -> {
                val item = params as? MediaItem ?: return null
                log("COMMAND_PLAY_QUALITY: $playerCoreMode")

                // Cores 1 and 3 switch by a full reboot into the current container with the new
                // item. Core 2 switches in place through playQuality and then records the item, so
                // a later reboot replays the new address.
                when (playerCoreMode) {
                    1, 3 -> {
                        playerContainer?.get()?.let { reboot(it, item) }
                    }

                    2 -> {
                        mguMediaPlayer?.playQuality(
                            item.uri,
                            MGUMPConstValue.MGUChangeQualityMode.MG_SWITCH_INSTANT,
                            null
                        )
                        mediaItem = item
                    }
                }
            }

            "COMMAND_SWITCH_PROGRAM" -> {
                // params must be a Pair whose first element is a non-blank String. A second
                // element that is not a Long becomes position 0; for example, Pair(url, 15000)
                // gives 0 because the literal 15000 is an Int.
                val pair = (params as? Pair<*, *>) ?: return null
                val playUrl = pair.first as? String
                val position = (pair.second as? Long) ?: 0L
                if (playUrl.isNullOrBlank()) {
                    log("切换节目无效，play url = $playUrl, position = $position")
                    return null
                }
                log("切换节目,play url = $playUrl, position = $position")
                mguMediaPlayer?.switchProgram(playUrl, position)
            }

            "COMMAND_SET_PLAYER_CONFIG" -> {
                // The config is used only by the next core that createMGUPlayer builds; a core
                // already running is not reconfigured.
                val config = params as? MGUPlayerConfig
                if (config != null) {
                    playerConfig = config
                }
            }

            "COMMAND_FAKE_ERROR" -> {
                // Stops the core and detaches its view, then drives the four-argument onError with
                // level -1, so the normal retry or error path runs as if the core had failed.
                mguMediaPlayer?.stopPlayback()
                val playerView = (mguMediaPlayer?.view())
                if (playerView != null) {
                    (playerView.parent as? ViewGroup)?.removeView(playerView)
                }
                playerListener?.onError(null, -1, -1, -1)
            }
        }

        return null
    }

    /**
     * Each query returns the core's value when a core exists and defaultValue otherwise, cast
     * unchecked to T; unknown commands give null.
     */
    override fun <T> requireCommand(command: String, defaultValue: T?): T? {
        return when (command) {
            "command_get_current_pts" -> {
                (mguMediaPlayer?.currentPTS ?: defaultValue) as? T
            }

            "command_get_cdn_domain" -> {
                (mguMediaPlayer?.cdnDomain ?: defaultValue) as? T
            }

            "command_get_cdn_ip" -> {
                (mguMediaPlayer?.cdnIp ?: defaultValue) as? T
            }

            else -> null
        }
    }

    override fun <T> requireCommandAsync(
        command: String,
        defaultValue: T?,
        callback: MGMediaContext.CommandCallback
    ) {
        when (command) {
            "command_get_snapshot" -> {
                return
            }
        }
    }

    /**
     * Builds the mode 2 core, configured with the stored playerConfig or the defaults. It renders
     * through SurfaceView only when renderType is 1; any other value uses TextureView.
     */
    private fun createMGUPlayer(): MGUMediaPlayer {
        // 初始化player
        val ixveVik = MGUMediaFactory.createPlayer(context)

        // 配置player
        val playerConfig = playerConfig ?: getIxveVikConfig()
        ixveVik.configure(playerConfig)

        // 选择渲染视图是SurfaceView还是TextureView，默认是Texture
        ixveVik.setVideoRenderType(
            when (renderType) {
                1 -> {
                    MGUMPConstValue.MGRenderMode.MG_SURFACE_VIEW
                }

                2 -> {
                    MGUMPConstValue.MGRenderMode.MG_TEXTURE_VIEW
                }

                else -> {
                    MGUMPConstValue.MGRenderMode.MG_TEXTURE_VIEW
                }
            }
        )
        return ixveVik
    }

    /**
     * Default config used when none was supplied: hardware decoding on, DNS cache off.
     */
    private fun getIxveVikConfig(): MGUPlayerConfig {
        val playerConfig = MGUPlayerConfig()
        playerConfig.getPlayerPropertyConfig().setHwDecoder(true)
        playerConfig.getPlayerPropertyConfig().setDnsCacheEnable(false)
        return playerConfig
    }

    /**
     * Every listener receives the new and previous state even when they are equal, for example
     * STARTED followed by STARTED after a resume.
     */
    private fun updateCurrentPlayState(newState: MGMediaContext.PlayState) {
        val oldValue = _playState
        _playState = newState
        listenerSet.forEach {
            it.get()?.onPlayStateChanged(_playState, oldValue)
        }
    }

    /**
     * Runs on the main thread for every posted message; returning false lets Handler.handleMessage
     * run as well.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_PREPARE -> {
                log("MSG_PREPARE: playerCoreMode = $playerCoreMode")
                log("MSG_PREPARE: renderViewType = $renderType")

                // An unknown playerCoreMode leaves the core null. The rest of the branch then
                // skips every player call but still reports PREPARED when a container was given.
                mguMediaPlayer = when (playerCoreMode) {
                    1 -> {
                        VideoViewImpl(context)
                    }

                    2 -> {
                        createMGUPlayer()
                    }

                    3 -> {
                        MediaPlayerImpl(renderType, context)
                    }

                    else -> {
                        null
                    }
                }

                // For core 2 the start offset is handed over before the path is set; cores 1 and 3
                // take it after setVideoPath below.
                if (playerCoreMode == 2 && seekWhenStart > 0) {
                    mguMediaPlayer?.setSeekAtStart(seekWhenStart.toInt())
                    seekWhenStart = -1
                }

                // A fresh listener is created per prepare, since each prepare builds a new core.
                playerListener = MGUPlayerListenerImpl()
                mguMediaPlayer?.registerPlayerListener(playerListener)

                // An item that is set but has a blank uri fails here through the three-argument
                // onError, which forwards with level -1 only when the core is not mode 2. In that
                // case the container is not stored and no view is attached. A null item passes
                // this check.
                if (mediaItem != null && mediaItem?.uri?.isBlank() == true) {
                    playerListener?.onError(null, 1002, -1)
                    log("MSG_PREPARE playurl is empty")
                    return false
                }

                // When the message carries no ViewGroup, the core is built but nothing is
                // attached, PREPARED is not reported and no progress updates start.
                val container = msg.obj as? ViewGroup
                if (container != null) {
                    playerContainer = WeakReference(container)

                    mediaItem?.let {
                        mguMediaPlayer?.setVideoPath(it.uri)

                        // VideoView 或 MediaPlayer 内核需要在设置播放地址之后seek at start
                        if (playerCoreMode == 1
                            || playerCoreMode == 3
                        ) {
                            if (seekWhenStart > 0) {
                                mguMediaPlayer?.setSeekAtStart(seekWhenStart.toInt())
                                seekWhenStart = -1
                            }
                        }

                        val playerView = mguMediaPlayer?.view()

                        if (playerView != null) {
                            // The container is emptied first, so only the new player view sits in
                            // it; the view fills the container and is centred when the container
                            // is a FrameLayout.
                            container.removeAllViews()
                            if (container is FrameLayout) {
                                val coverLayout = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                coverLayout.gravity = Gravity.CENTER
                                playerView.layoutParams = coverLayout
                            } else {
                                val coverLayout = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                playerView.layoutParams = coverLayout
                            }
                            container.addView(playerView)
                        }
                    }

                    // Reported once the view is in place, before the core itself has signalled
                    // onPrepared.
                    updateCurrentPlayState(MGMediaContext.PlayState.PREPARED)

                    // The old runnable is halted before it is replaced, so two update loops do not
                    // report progress together.
                    playbackProgressUpdateRunnable?.let {
                        it.isRunning = false
                        mainHandler.removeCallbacks(it)
                    }

                    // The runnable holds the core weakly and shares listenerSet, so its loop ends
                    // by itself once the core is collected.
                    mguMediaPlayer?.let {
                        playbackProgressUpdateRunnable = PlaybackPositionUpdateRunnable(
                            WeakReference(it),
                            listenerSet
                        )
                    }

                    // 直接开始回调播放进度
                    mainHandler.sendEmptyMessage(MSG_LAUNCH_PLAYBACK_PROGRESS_UPDATE)
                }
                return false
            }

            MSG_START -> {
                // Start and resume are refused for a set item with a blank uri, without an error
                // callback; that failure was already reported during MSG_PREPARE.
                if (mediaItem != null && mediaItem?.uri?.isBlank() == true) {
                    log("MSG_START playurl is empty")
                    return false
                }

                log("MSG_START")
                log("start cost ${System.currentTimeMillis() - playStartTime}")
                playStartTime = 0
                mguMediaPlayer?.start()
                mgPlayerLifecycle.playerActive()
                updateCurrentPlayState(MGMediaContext.PlayState.STARTED)
            }

            MSG_RESUME -> {
                if (mediaItem != null && mediaItem?.uri?.isBlank() == true) {
                    log("MSG_RESUME playurl is empty")
                    return false
                }

                log("MSG_RESUME")
                log("resume cost ${System.currentTimeMillis() - resumeStartTime}")
                resumeStartTime = 0
                mguMediaPlayer?.resume()
                mgPlayerLifecycle.playerActive()
                updateCurrentPlayState(MGMediaContext.PlayState.STARTED)
            }

            MSG_PAUSE -> {
                log("MSG_PAUSE")
                log("pause cost ${System.currentTimeMillis() - pauseStartTime}")
                pauseStartTime = 0
                mguMediaPlayer?.pause()
                mgPlayerLifecycle.playerInActive()
                updateCurrentPlayState(MGMediaContext.PlayState.PAUSED)
            }

            MSG_STOP -> {
                log("MSG_STOP")
                updateCurrentPlayState(MGMediaContext.PlayState.STOPPED)
                // Clearing isRunning is what ends the loop: the runnable reposts itself on its own
                // handler, and its next run returns without reposting.
                playbackProgressUpdateRunnable?.isRunning = false
                mainHandler.removeCallbacks(playbackProgressUpdateRunnable ?: return false)
            }

            MSG_RELEASE -> {
                log("MSG_RELEASE")
                playbackProgressUpdateRunnable?.isRunning = false
                mguMediaPlayer?.stopPlayback()
                mguMediaPlayer = null
                // Clears every queued message and callback on this handler, including anything
                // posted after release was called but before this ran.
                mainHandler.removeCallbacksAndMessages(null)
            }

            MSG_SEEK_TO -> {
                val position = msg.obj as? Long
                if (position != null) {
                    log("MSG_SEEK_TO: $position")
                    log("seek cost ${System.currentTimeMillis() - seekStartTime}")
                    seekStartTime = 0
                    // The Long position is narrowed to Int, the type the core's seekTo takes.
                    mguMediaPlayer?.seekTo(position.toInt())
                }
            }

            MSG_MUTE -> {
                val isMute = msg.obj as? Boolean
                if (isMute != null) {
                    log("MSG_MUTE: isMute = $isMute")
                    isPlayerMute = isMute
                    mguMediaPlayer?.setMute(isMute)
                }
            }

            MSG_SET_PLAY_RATE -> {
                val playRate = msg.obj as? Float
                if (playRate != null) {
                    log("MSG_SET_PLAY_RATE: $playRate")
                    mguMediaPlayer?.setPlaybackRate(playRate)
                }
            }

            MSG_SET_MEDIA_ITEM -> {
                // The item is replaced only for a MediaItem payload, and a running core does not
                // use it until the next MSG_PREPARE.
                val mediaItem = msg.obj as? MediaItem
                if (mediaItem != null) {
                    log("MSG_SET_MEDIA_ITEM: ${mediaItem.uri}")
                    this.mediaItem = mediaItem
                }
            }

            MSG_LAUNCH_PLAYBACK_PROGRESS_UPDATE -> {
                playbackProgressUpdateRunnable?.let {
                    mainHandler.post(it)
                }
            }

            MSG_SET_VOLUME -> {
                val volume = msg.obj as? Float
                // Only values from 0 to 1 inclusive are passed on; for example, 1.5f or -0.1f is
                // dropped.
                if (volume != null && volume >= 0 && volume <= 1) {
                    log("MSG_SET_VOLUME: $volume")
                    mguMediaPlayer?.setVolume(volume)
                }
            }

            MSG_CHANGE_SCALE_MODE -> {
                val scaleMode = msg.obj as? MGUMPConstValue.MGUScaleMode
                if (scaleMode != null) {
                    log("MSG_CHANGE_SCALE_MODE: $scaleMode")
                    mguMediaPlayer?.setScaleMode(scaleMode)
                }
            }
        }
        return false
    }

    /**
     * Translates core callbacks into listener events and playState changes; many of the callbacks
     * are left empty.
     */
    private inner class MGUPlayerListenerImpl : MGUPlayerListener {
        override fun onStart(player: MGUMediaPlayer?) {

        }

        override fun onPrepared(mguMediaPlayer: MGUMediaPlayer) {
            listenerSet.forEach { it.get()?.onPrepared() }
        }

        override fun onBufferingUpdate(mguMediaPlayer: MGUMediaPlayer, percent: Int) {
            listenerSet.forEach { it.get()?.onBufferingUpdate(percent) }
        }

        override fun onSeekComplete(mguMediaPlayer: MGUMediaPlayer) {
            listenerSet.forEach { it.get()?.onSeekComplete() }
        }

        override fun onVideoSizeChanged(
            mguMediaPlayer: MGUMediaPlayer,
            width: Int,
            height: Int,
            sarNum: Int,
            sarDen: Int
        ) {
            listenerSet.forEach { it.get()?.onVideoSizeChanged(width, height, sarNum, sarDen) }
        }

        override fun dataCallback(
            mguMediaPlayer: MGUMediaPlayer,
            type: Int,
            size: Int,
            data: ByteArray
        ): Boolean {
            return false
        }

        override fun onRenderViewDidChange(
            mguPlayImp: MGUMediaPlayer,
            w: Int,
            h: Int,
            x: Int,
            y: Int
        ) {
        }

        override fun onSeiInfo(mguPlayImp: MGUMediaPlayer, data: ByteArray) {
        }

        override fun onAIInfo(player: MGUMediaPlayer, what: Int, extra: String) {
        }

        override fun onPreCompletion(mguMediaPlayer: MGUMediaPlayer) {
        }

        override fun onDotSeekComplete(mguMediaPlayer: MGUMediaPlayer) {
        }

        override fun onTimedText(mguMediaPlayer: MGUMediaPlayer, rect: Rect?, text: String?) {
        }

        override fun onBufferSeek(mguMediaPlayer: MGUMediaPlayer, position: Int) {
        }

        override fun onAudioRenderDataCallback(mguPlayer: MGUMediaPlayer, data: ByteArray?) {
        }

        override fun onBitrateChangeReq(
            mguMediaPlayer: MGUMediaPlayer,
            newWidth: Int,
            newHeight: Int
        ): Boolean {
            return false
        }

        override fun onIPv6FailedInfo() {
        }

        override fun onHttpProxyError(mguPlayer: MGUMediaPlayer?, proxyUrl: String?, errorCode: Int) {}

        override fun onPlayPercent(mguPlayer: MGUMediaPlayer?, percent: Int) {}

        override fun onInfo(mp: MGUMediaPlayer?, what: Int, extra: Int): Boolean {
            // The raw code and extra are kept in the bundle under origin_code and extra, while
            // listeners receive the mapped value.
            val extraInfo = Bundle()
            extraInfo.putInt("origin_code", what)
            extraInfo.putInt("extra", extra)

            dispatchInfo(mapInfo(what), extraInfo)

            return false
        }

        /**
         * A mapped value of 2 sets BUFFERING and 3 sets STARTED before listeners hear the info.
         * For example, core info 701 maps to 2, so the state changes to BUFFERING and then
         * onInfo(2, bundle) is dispatched.
         */
        private fun dispatchInfo(@MGMediaContext.Info outInfo: Int, extraInfo: Bundle) {
            when (outInfo) {
                2 -> {
                    updateCurrentPlayState(MGMediaContext.PlayState.BUFFERING)
                }

                3 -> {
                    updateCurrentPlayState(MGMediaContext.PlayState.STARTED)
                }
            }

            listenerSet.forEach {
                it.get()?.onInfo(outInfo, extraInfo)
            }
        }

        /**
         * Marks the lifecycle inactive and reports COMPLETED before the completion callback, so
         * listeners that read playState see COMPLETED.
         */
        override fun onComplete(mguMediaPlayer: MGUMediaPlayer, p1: Int, p2: Int, p3: Int) {
            mgPlayerLifecycle.playerInActive()
            updateCurrentPlayState(MGMediaContext.PlayState.COMPLETED)
            listenerSet.forEach { it.get()?.onVideoComplete() }
        }

        override fun onError(mguMediaPlayer: MGUMediaPlayer?, what: Int, extra: Int): Boolean {

            // The three-argument form is routed into the four-argument handler with level -1 only
            // for cores 1 and 3; for core 2 it returns with no effect.
            if (playerCoreMode != 2) {
                onError(mguMediaPlayer, what, extra, -1)
            }
            return false
        }

        override fun onError(
            mguPlayer: MGUMediaPlayer?,
            what: Int,
            extra: Int,
            level: Int
        ): Boolean {
            // Level 2 errors are ignored entirely: no retry, no state change and no listener call.
            if (level == 2) {
                return false
            }

            when (retry) {
                1 -> {
                    // Retry is cleared before rebooting, so a second error on the new core goes to
                    // the error branch instead of switching again; the bundle below therefore
                    // reports retry_mode -1.
                    retry = -1
                    val oldCoreMode = playerCoreMode
                    // Example: an error on core 2 with retry 1 reboots on core 3, and a later
                    // error there, with retry now -1, is reported as ERROR.
                    playerCoreMode = when (oldCoreMode) {
                        1 -> {
                            2
                        }

                        2 -> {
                            3
                        }

                        3 -> {
                            2
                        }

                        else -> 3
                    }

                    val message =
                        "player is error,current player core is : $oldCoreMode,and we will change it to $playerCoreMode and replay"
                    log(message)

                    // Info 10 tells listeners the core is being switched, with the new core mode
                    // in the bundle.
                    dispatchInfo(
                        10,
                        Bundle().apply {
                            putString("message", message)
                            putInt("player_core_mode", playerCoreMode)
                            putInt("retry_mode", retry)
                        }
                    )

                    reboot()
                }

                0 -> {
                    log("player is error, current retry mode is RETRY_MODE_PLAYURL, we will reboot player with the same playurl")
                    // Info 9 announces a reboot with the same address and core; retry_mode in the
                    // bundle is still 0 because retry is cleared only afterwards.
                    dispatchInfo(
                        9,
                        Bundle().apply {
                            putString(
                                "message",
                                "player is error, current retry mode is RETRY_MODE_PLAYURL, we will reboot player with the same playurl"
                            )
                            putInt("player_core_mode", playerCoreMode)
                            putInt("retry_mode", retry)
                        }
                    )
                    retry = -1//只重试一次
                    reboot()
                }

                else -> {
                    if (level != 2) {
                        mgPlayerLifecycle.playerInActive()
                    }
                    updateCurrentPlayState(MGMediaContext.PlayState.ERROR)
                    val extraBundle = Bundle().apply {
                        putInt("origin_code", what)
                        putInt("extra", extra)
                        putInt("level", level)
                    }
                    // Listeners receive the mapped code, with the raw what, extra and level in the
                    // bundle.
                    listenerSet.forEach { it.get()?.onError(mapError(what), extraBundle) }
                }
            }

            return false
        }

        private fun mapInfo(what: Int): Int {
            // Codes 3 and 10002 also mark the lifecycle active before they are mapped.
            when (what) {
                3, 10002 -> {
                    mgPlayerLifecycle.playerActive()
                }
            }

            // Example: 10201 returns 7 and 10301 returns 5; any code not listed is left to the
            // subclass.
            return when (what) {
                // MEDIA_INFO_VIDEO_RENDERING_START
                3 -> {
                    4
                }

                10002 -> {
                    6
                }

                10201 -> {
                    7
                }

                10301 -> {
                    5
                }

                // MEDIA_INFO_BUFFERING_START
                701 -> {
                    2
                }

                // MEDIA_INFO_BUFFERING_END
                702 -> {
                    3
                }

                else -> {
                    mapInfoByChild(what)
                }
            }
        }

        private fun mapError(what: Int): Int {
            // Every raw error code maps to the same value, 1001; the raw code travels in the
            // bundle instead.
            return 1001
        }
    }

    /**
     * Polls the core every PLAYBACK_PROGRESS_UPDATE_INTERVAL ms and reports progress. It keeps the
     * last position and duration, so reboot can resume even when the failed core reads 0.
     */
    private class PlaybackPositionUpdateRunnable(
        private val player: WeakReference<MGUMediaPlayer>,
        private val listenerSet: CopyOnWriteArraySet<WeakReference<MGMediaContext.Listener>>
    ) : Runnable {
        var latestDuration: Long = 0
        var latestPosition: Int = 0

        /**
         * Its own main-looper handler posts the next run, so the reposts do not go through the
         * outer mainHandler.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        internal var isRunning = true

        override fun run() {
            // Once isRunning is false or the core is gone, the run returns without reposting and
            // the loop ends.
            if (!isRunning) return

            val mediaPlayer = player.get()

            if (mediaPlayer == null) {
                return
            }

            val position: Int = mediaPlayer.currentPosition
            val duration: Long = mediaPlayer.duration

            latestPosition = position
            latestDuration = duration

            // A zero duration reports percent -1; otherwise, for example, position 30000 of
            // duration 120000 gives 25.
            if (duration == 0L) {
                listenerSet.forEach {
                    it.get()?.onPlayPercentChanged(-1, position, duration)
                }
            } else {
                val percent = (position * 100.0 / duration).toInt()
                listenerSet.forEach {
                    it.get()?.onPlayPercentChanged(percent, position,duration)
                }
            }
            mainHandler.postDelayed(this, PLAYBACK_PROGRESS_UPDATE_INTERVAL)
        }
    }

    private fun log(msg: String) {
        BSPLogController.log(Log.VERBOSE, "MGMediaContext", msg)
    }


    /**
     * Reboots with the current container and item only when both still exist; otherwise nothing
     * happens.
     */
    private fun reboot() {
        val _playerContainer = playerContainer?.get()
        val _mediaItem = mediaItem
        if (_playerContainer != null && _mediaItem != null) {
            reboot(_playerContainer, _mediaItem)
        }
    }

    private fun reboot(playerContainer: ViewGroup, mediaItem: MediaItem) {
        // Both readings are taken before stop() clears the core; when either is 0 or less, the
        // runnable's last values are used instead.
        val _duration = getDuration()
        var currentPosition = getCurrentPosition()

        // Example: after a failure the core reports position 0 while the runnable last saw 42000,
        // so 42000 becomes the seek target.
        if (currentPosition <= 0) {
            val _position = playbackProgressUpdateRunnable?.latestPosition ?: 0
            if (_position > 0) {
                currentPosition = _position.toLong()
                log("we will reboot ,but getCurrentPosition = $currentPosition, so we will use the latestPosition = $_position for seek")
            }
        }

        val duration = if (_duration <= 0) {
            val latestDuration = playbackProgressUpdateRunnable?.latestDuration ?: 0L
            if (latestDuration > 0) {
                log("we will reboot,but getDuration = $latestDuration,so we will use the latestDuration = $latestDuration")
                latestDuration
            } else {
                _duration
            }
        } else {
            _duration
        }

        log("we will reboot the player, duration = $duration, currentPosition = $currentPosition, playerCoreMode = $playerCoreMode, renderViewType = $renderType")

        // stop() first flushes the queued setup messages; the calls below then post
        // SET_MEDIA_ITEM, PREPARE and START in that order, so the handler runs them in sequence.
        stop()

        setMediaItem(mediaItem)
        prepare(playerContainer, playerCoreMode, renderType)
        // The seek is requested only when a positive duration is known; with a duration of 0,
        // playback restarts from the beginning.
        if (duration > 0) {
            seekWhenPlay(currentPosition)
        }
        start()
    }

    companion object {
        /**
         * The message codes are distinct and are posted only to this class's own mainHandler.
         */
        private const val MSG_PREPARE = 1
        private const val MSG_START = 2
        private const val MSG_PAUSE = 3
        private const val MSG_RESUME = 4
        private const val MSG_STOP = 5
        private const val MSG_RELEASE = 6
        private const val MSG_SEEK_TO = 7
        private const val MSG_MUTE = 8
        private const val MSG_SET_PLAY_RATE = 9
        private const val MSG_SET_MEDIA_ITEM = 10
        private const val MSG_LAUNCH_PLAYBACK_PROGRESS_UPDATE = 11
        private const val MSG_SET_VOLUME = 12
        private const val MSG_CHANGE_SCALE_MODE = 13

        /**
         * Milliseconds between progress callbacks, about two per second.
         */
        private const val PLAYBACK_PROGRESS_UPDATE_INTERVAL = 500L
    }
}
