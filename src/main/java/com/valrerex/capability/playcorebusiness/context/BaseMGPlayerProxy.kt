/*
 * Adapts one of three playback cores (VideoView, the system MediaPlayer or IxveVik) to the bus's
 * PlaybackController interface, and forwards the core's listener callbacks to the bus's playback
 * event center. A start request either switches the program on the current player or releases it
 * and builds a new one. The new one may be borrowed, already playing, from SharedPlayerPool; it is
 * then configured, its view attached to the bus container, started and given audio focus. The
 * proxy keeps its own PlaybackState and reports each change through changePlaybackState. While
 * progress callbacks are enabled it polls position every 500 ms on the main looper. Subclasses
 * decide when a program switch is used and add per-media-type setup.
 */
package com.valrerex.capability.playcorebusiness.context

import android.content.Context
import android.graphics.Rect
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.valrerex.capability.belvavex.player.impl.mediaplayer.MediaPlayerImpl
import com.valrerex.capability.belvavex.player.impl.videoview.VideoViewImpl
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.bus.PlaybackController
import com.valrerex.capability.playcorebusiness.config.PlayerConfigFactory
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.mediasource.MediaType
import com.ixvevik.player.view.MGBaseVideoView
import com.belvavex.MGUMPConstValue
import com.belvavex.MGUMediaFactory
import com.belvavex.MGUPlayerDotInfo
import com.belvavex.PlaybackState
import com.belvavex.StreamInfo
import com.belvavex.configs.MGUPlayerConfig
import com.belvavex.interfaces.MGUITrackInfo
import com.belvavex.interfaces.MGUMediaPlayer
import com.belvavex.interfaces.MGUPlayerListener
import com.belvavex.interfaces.MGUPlayerSubtitleListener
import com.belvavex.session.MediaPlayerSession
import com.belvavex.share.SharedPlayerPool

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.LinkedHashMap

/**
 * Holds at most one MGUMediaPlayer at a time in player. Behavior is chosen mostly by bus fields
 * read at call time (core mode, container, shareability, audio-focus strategy, target state)
 * rather than by constructor arguments, and every outgoing event goes through the bus.
 */
abstract class BaseMGPlayerProxy(val bus: Bus) :
    PlaybackController,
    MGUPlayerListener,
    Handler.Callback {

    private val tag = "BaseMGPlayerProxy"

    companion object {
        /**
         * Message code for the position poll. handleMessage reposts it to itself, so clearing
         * progressUpdateHandler's queue is what stops the loop.
         */
        const val WHAT_UPDATE_PLAY_DURATION = 0x01 //更新播放器进度
    }

    /**
     * 播放器实例
     */
    protected var player: MGUMediaPlayer? = null

    /**
     * 当前视频类型
     */
    protected var _videoType: MediaType? = null

    /**
     * 当前播放的 scaleMode
     */
    private var playScaleMode: MGUMPConstValue.MGUScaleMode = MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FIT

    /**
     * 当前播放的 媒资item
     */
    private var currentMediaItem: MediaItem? = null

    /**
     * 当前播放的 sqm 信息
     */
    private var currentSqmMap: Map<String, String>? = null

    /**
     * 播放速度
     */
    private var playbackSpeed: Float = 1.0f

    /**
     * 播放器当前状态
     *
     */
    private var playbackState: PlaybackState = PlaybackState.STATE_IDLE

    /**
     * 播放进度更新 handler
     */
    private val progressUpdateHandler: Handler =
        Handler(Looper.getMainLooper(), this).apply { }

    /**
     * Runs on the main looper. Reads position and duration from the current player, using 0 when
     * none is held, and pushes them to the playback event center. The next tick is scheduled 500
     * ms later only while isProgressCallbackEnable is true, so turning the flag off ends the chain
     * after the current tick. Returns true for every message, including unknown codes.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            WHAT_UPDATE_PLAY_DURATION -> {
                val curTime = player?.currentPosition ?: 0
                val duration = player?.duration ?: 0
                bus.playbackEventCenter.onPlayPositionChanged(curTime, duration)
                if (isProgressCallbackEnable) {
                    progressUpdateHandler.sendEmptyMessageDelayed(
                        WHAT_UPDATE_PLAY_DURATION,
                        500
                    )
                }
            }

            else -> {}
        }
        return true
    }

    /**
     * One session object lives as long as the proxy. Its videoSessionId is set before each read of
     * finalVideoUrl, because the decorated URL is built from it.
     */
    private val mediaPlaySession = MediaPlayerSession()

    /**
     * Id returned by SharedPlayerPool.sharePlayer when bus.playerShareable is on; getPlayerId
     * reports it. It starts as an empty string, and releasePlayer does not clear it.
     */
    private var sharedPlayerId: String? = ""

    /**
     * Gate for the position poll. Only setIsProgressCallbackEnable writes it, and both start paths
     * read it before posting the first tick.
     */
    private var isProgressCallbackEnable = true

    /**
     * 创建 IxveVik 的开始时间，用于统计视频首帧耗时
     */
    private var createIxveVikStartTime: Long = -1L

    //当前 player 是否从 SharedPlayerPool 借用
    private var createPlayerBySharedPlayerPool: Boolean = false


    /**
     * 其他页面获取 player 时，在用外部页面启动播放的业务逻辑
     *
     */
    private var playerProviderCallback: SharedPlayerPool.PlayerProviderCallback =
        object : SharedPlayerPool.PlayerProviderCallback {
            // Called when another page borrows this player. It pauses the player, detaches the
            // view, stops the bus routing controller calls here, and drops the listener and the
            // reference. With player null, a later releasePlayer here skips the stop and give-back
            // steps, so it no longer touches the instance the borrower holds.
            override fun onPlayerBorrowed() {
                pause()
                bus.playerContainer?.removeAllViews()
                bus.playbackController.clearTurePlaybackController()
                unRegisterPlayerListener()
                player = null
            }

            // Reverses onPlayerBorrowed in the opposite order: reattach the returned view, route
            // controller calls back here, store the instance, register the listener, then resume,
            // which also requests audio focus. The parameter shadows the field, which is why the
            // qualified name is used.
            override fun onPlayerGivenBack(player: MGUMediaPlayer) {
                bus.playerContainer?.addView(player.view())
                bus.playbackController.setTurePlaybackController(this@BaseMGPlayerProxy)
                this@BaseMGPlayerProxy.player = player
                registerPlayerListener()
                resume()
            }

        }

    /**
     * 是否需要切节目
     */
    abstract fun shouldSwitchProgram(): Boolean

    /**
     * 初始化播放器
     */
    abstract fun initPlayerWithMediaType(mediaItem: MediaItem, player: MGUMediaPlayer)

    /**
     * 根据媒体类型对播放器做额外设置
     */
    abstract fun playerSettingsWithMediaType(mediaItem: MediaItem?)

    /**
     * 启动播放器
     */
    fun startPlayer(mediaItem: MediaItem, sqmMap: Map<String, String>?) {
        // The item and SQM map are stored first because replay and getFinalVideoUrl read them
        // later. When the subclass asks for a program switch, the existing player is reused with
        // the new decorated URL; otherwise a player is released and rebuilt. Either way, the
        // session and CDN details are republished afterwards through updateSDT.
        log("startPlayer mediaItem=$mediaItem")
        currentMediaItem = mediaItem
        currentSqmMap = sqmMap
        val playUrl: String
        if (shouldSwitchProgram()) {
            // The session id must be set before finalVideoUrl is read, since the URL is decorated
            // with it.
            mediaPlaySession.videoSessionId = "V"
            playUrl = finalVideoUrl
            switchProgram(playUrl, mediaItem, sqmMap)
        } else {
            //不需要切节目，创建播放器。
            startPlayerInner(mediaItem, sqmMap)
        }
        updateSDT()
    }

    /**
     * 切换节目
     */
    private fun switchProgram(playUrl: String, mediaItem: MediaItem, sqmMap: Map<String, String>?) {
        // Reuses the current player instead of creating one. Modes 1 and 3 only switch the URL.
        // Mode 2 first pushes the SQM map and a config built from the new item, and announces the
        // path. Any other mode value does nothing, and with no player held every player call is
        // skipped.
        bus.addPlayLog(
            this,
            "start player strategy = ${bus.startPlayerStrategy},play code mode : ${bus.playCoreMode}, player  use switchProgram to start player"
        )
        // 1: VideoView，3: MediaPlayer
        if (bus.playCoreMode == 1 || bus.playCoreMode == 3) {
            player?.switchProgram(playUrl, mediaItem.startPosition)
        }
        // 2: IxveVik
        if (bus.playCoreMode == 2) {
            // The bypass flag is written into the map handed to setAppMapToSqm (sqmMap itself
            // when it is non-null).
            val temSqm = (sqmMap ?: LinkedHashMap<String, String>()) as MutableMap<String, String>
            // With sqmBypassMode "1", a map {"a":"b"} reaches setAppMapToSqm as
            // {"a":"b","NEW_SQM_BYPASS":"1"}; any other mode leaves it as passed.
            if (bus.sqmBypassMode == "1") {
                temSqm["NEW_SQM_BYPASS"] = "1"
            }
            player?.apply {
                setAppMapToSqm(temSqm)
                configure(getPlayerConfig(mediaItem))
            }
            bus.eventCenter.sendEvent(EventCenter.Event("EVENT_ON_SET_VIDEO_PATH", mediaItem.playUrl))
            // The switch runs last, after the SQM map and the config for the new item are in
            // place.
            player?.switchProgram(playUrl, mediaItem.startPosition)
        }
    }

    /**
     * 启动播放器内部方法
     */
    private fun startPlayerInner(mediaItem: MediaItem, sqmMap: Map<String, String>?) {
        // Always builds a new player, or borrows one, through the core-specific start path. A
        // playCoreMode other than 1, 2 or 3 starts nothing here, even though createPlayer would
        // treat such a value as IxveVik.
        bus.addPlayLog(
            this,
            "start player strategy = ${bus.startPlayerStrategy}, create new player"
        )

        if (bus.playCoreMode == 1 || bus.playCoreMode == 3) {
            startMediaPlayer(mediaItem)
        }
        if (bus.playCoreMode == 2) {
            startIxveVik(mediaItem, sqmMap)
        }
    }

    /**
     * Replaces the item and SQM map that replay later uses, without touching the running player.
     */
    fun updatePlayerData(mediaItem: MediaItem, sqmMap: Map<String, String>?){
        bus.addPlayLog(this,"update mediaItem and sqmMap")
        currentMediaItem = mediaItem
        currentSqmMap = sqmMap
    }

    /**
     * 仅启动播放器实例，不设置直播源或点播源
     */
    fun startSharePlayer() {
        // Passes no media item, so no start position or item config is applied. For modes 1 and 3
        // the path still comes from finalVideoUrl, which is built from currentMediaItem and is
        // empty when none was stored. In mode 2, createPlayer can build IxveVik only from a media
        // item, so a player exists afterwards only when one was borrowed from SharedPlayerPool.
        log("startSharePlayer")
        if (bus.playCoreMode == 1 || bus.playCoreMode == 3) {
            startMediaPlayer(null)
        }
        if (bus.playCoreMode == 2) {
            startIxveVik(null, null)
        }
    }

    /**
     * 启动 IxveVik 播放核心
     */
    private fun startIxveVik(mediaItem: MediaItem?, sqmMap: Map<String, String>?) {
        // releasePlayer must come first. It clears progressUpdateHandler's queue and audio focus,
        // so if it ran after the first tick was posted it would cancel the new poll.
        releasePlayer()
        bus.addPlayLog(this, "initPlayer 创建 migu 播放器", "p_create")
        bus.playbackController.setTurePlaybackController(this)
        bus.activity.apply {
            if (isProgressCallbackEnable) {
                progressUpdateHandler.sendEmptyMessage(WHAT_UPDATE_PLAY_DURATION)
            }
        }
        // Start of the timer for the first-video-frame cost that onInfo reports; only this path
        // sets it.
        createIxveVikStartTime = System.currentTimeMillis()
        bus.eventCenter.sendEvent(EventCenter.Event("EVENT_ON_PLAYER_CREATE", System.currentTimeMillis()))
        // isRender is false when an already-playing instance was borrowed. Every
        // runIfTrue(isRender) block below then skips configuration and the path, and the
        // runIfFalse block at the end replays the first-frame events instead.
        val isRender = createPlayer(mediaItem)
        bus.eventCenter.sendEvent(EventCenter.Event("EVENT_ON_PLAYER_CREATED", isRender))

        // A WeakReference lets the SQM center reach the player without keeping it reachable once
        // it is released and dropped.
        bus.sqmEventCenter.playerRef = WeakReference(this.player)

        // Same object as sqmMap when it is non-null; either way the flag below reaches the player.
        val temSqm = (sqmMap ?: LinkedHashMap<String, String>()) as MutableMap<String, String>

        if (bus.sqmBypassMode == "1") {
            temSqm["NEW_SQM_BYPASS"] = "1"
        }

        player?.apply {
            setAppMapToSqm(temSqm)
        }

        // The state moves to PREPARE before the listener is registered, so no player callback can
        // come before it.
        changePlaybackState(PlaybackState.STATE_PREPARE)
        runIfTrue(isRender) {
            mediaItem?.let {
                player?.apply {
                    configure(getPlayerConfig(it))
                }
            }
            // The online JSON config is applied after the item config, and only to a newly created
            // player.
            bus.onlineConfig?.let { player?.configureJson(it) }
        }

        registerPlayerListener()

        runIfTrue(isRender) {
            mediaPlaySession.videoSessionId = "V"
            bus.eventCenter.sendEvent(EventCenter.Event("EVENT_ON_SET_VIDEO_PATH", mediaItem?.playUrl))
            // Worked example: an item with startPosition 90000 gives setSeekAtStart(90000), and
            // the item's startPosition is then zeroed. A later replay of the same stored item
            // therefore starts from 0, unless playQuality writes a new position first.
            val startPosition = mediaItem?.startPosition?.toInt() ?: 0
            BSPLogController.logD(
                2,
                tag,
                "setSeekAtStart: $startPosition"
            )
            mediaItem?.startPosition = 0
            player?.setSeekAtStart(startPosition)
            // Read only after videoSessionId is set. Items that are not CUVA HDR use the plain
            // string path.
            val playUrl = finalVideoUrl
            //判断是否HDR
            if (mediaItem?.isCUVAHDR() == true) {
                // 41020: CUVA HDR 流类型
                val streamInfo = StreamInfo(playUrl, 41020)
                player?.setVideoPath(streamInfo)
            } else {
                player?.setVideoPath(playUrl)
            }
        }

        // The player view fills the container and is centred.
        val playerView = (player?.view())?.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }

        // Only the first direct SurfaceView child of the player view is raised; see
        // configSurfaceView.
        if (bus.surfaceViewOnTop) {
            configSurfaceView(playerView as? ViewGroup)
        }

        // Clearing first leaves exactly this player's view in the container.
        bus.playerContainer?.removeAllViews()
        bus.playerContainer?.addView(playerView)

        runIfTrue(isRender) {
            playerSettingsWithMediaType(mediaItem)
        }
        // Binds the id now if the player already has one; the 10501 info callback binds it again
        // when the id arrives later.
        player?.getPlayerId()?.let {
            bus.sqmEventCenter.bindPlayerId(it)
            bus.addPlayLog(this, it, "CREATE_PLAYER_ID")
        }
        bus.eventCenter.sendEvent("EVENT_ON_PLAYBACK_START")
        bus.addPlayLog(this, "设置播放器的 scaleMode：${bus.playerScaleMode}")
        player?.setScaleMode(bus.playerScaleMode)
        player?.start()
        // A speed set earlier (playbackSpeed) is re-applied to the new instance; the call is
        // skipped at 1.0.
        if (playbackSpeed != 1.0f) player?.setPlaybackRate(playbackSpeed)
        // Focus is taken after start and is abandoned again by releasePlayer.
        requestAudioFocus(bus.activity)
        changePlaybackState(PlaybackState.STATE_STARTED)

        // 借用的播放器已在播放，补发音频首帧与视频首帧
        runIfFalse(isRender) {
            // Order matters. 10002 runs first and sets _isRenderStart, so the video-frame branch
            // that follows sends no render cost. Both events still move the state to RESUME
            // through onInfo.
            onInfo(player, 10002, -1)
            onInfo(player, 3, -1)
        }
    }

    /**
     * 启动系统播放器或 VideoView 播放器
     */
    private fun startMediaPlayer(mediaItem: MediaItem?) {
        // Same sequence as startIxveVik, but without SQM setup or config objects.
        // createIxveVikStartTime is reset to -1 so onInfo sends no render cost for these cores.
        releasePlayer()
        createIxveVikStartTime = -1L
        bus.addPlayLog(this, "initPlayer 创建 MediaPlayer 播放器", "p_create")
        bus.playbackController.setTurePlaybackController(this)
        bus.activity.apply {
            if (isProgressCallbackEnable) {
                progressUpdateHandler.sendEmptyMessage(WHAT_UPDATE_PLAY_DURATION)
            }
        }
        val isRender = createPlayer(mediaItem)
        bus.eventCenter.sendEvent(EventCenter.Event("EVENT_ON_PLAYER_CREATED", isRender))
        changePlaybackState(PlaybackState.STATE_PREPARE)

        registerPlayerListener()

        runIfTrue(isRender) {
            mediaPlaySession.videoSessionId = "V"
            bus.eventCenter.sendEvent(EventCenter.Event("EVENT_ON_SET_VIDEO_PATH", mediaItem?.playUrl))
            val playUrl = finalVideoUrl
            BSPLogController.logD(
                2,
                tag,
                "setVideoPath: $playUrl"
            )
            // Here the path is set before the start seek, the reverse of the order in
            // startIxveVik.
            player?.setVideoPath(playUrl)
            val startPosition = mediaItem?.startPosition?.toInt() ?: 0
            BSPLogController.logD(
                2,
                tag,
                "setSeekAtStart: $startPosition"
            )
            mediaItem?.startPosition = 0
            player?.setSeekAtStart(startPosition)
        }
        val playerView = (player?.view())?.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
        // Unlike the IxveVik path, the player view itself must be a SurfaceView to be raised; any
        // other view type is left as it is.
        if (bus.surfaceViewOnTop) {
            (playerView as? SurfaceView)?.apply {
                setZOrderMediaOverlay(true)
            }
        }
        bus.playerContainer?.removeAllViews()
        bus.playerContainer?.addView(playerView)
        player?.getPlayerId()?.let {
            bus.sqmEventCenter.bindPlayerId(it)
            bus.addPlayLog(this, it, "CREATE_PLAYER_ID")
        }

        bus.eventCenter.sendEvent("EVENT_ON_PLAYBACK_START")
        bus.addPlayLog(this, "设置播放器的 scaleMode：${bus.playerScaleMode}")
        player?.setScaleMode(bus.playerScaleMode)
        player?.start()
        if (playbackSpeed != 1.0f) player?.setPlaybackRate(playbackSpeed)
        requestAudioFocus(bus.activity)
        changePlaybackState(PlaybackState.STATE_STARTED)

        // 借用的播放器已在播放，补发音频首帧与视频首帧
        runIfFalse(isRender) {
            onInfo(player, 10002, -1)
            onInfo(player, 3, -1)
        }
    }

    /**
     * 创建播放器
     * @return true 表示新建播放器，false 表示从 SharedPlayerPool 借用已有播放器实例
     */
    private fun createPlayer(
        mediaItem: MediaItem?
    ): Boolean {
        // _isRenderStart is reset for each new or borrowed instance, so first-frame handling runs
        // again.
        var isRender = true
        _isRenderStart = false
        bus.addPlayLog(
            this,
            "createPlayer,player core: ${getPlayerCoreDesc(bus.playCoreMode)}, mediaType: ${bus.mediaType ?: mediaItem?.mediaType}"
        )
        // 尝试从 SharedPlayerPool 获取现有的播放器
        if (!bus.sharedPlayerId.isNullOrBlank() && !createPlayerBySharedPlayerPool) {
            // Borrowing happens at most once per held player: createPlayerBySharedPlayerPool stays
            // true until releasePlayer, which also clears bus.sharedPlayerId after giving the
            // instance back. A null result from the pool falls through to normal creation.
            bus.sharedPlayerId?.let { sharedId ->
                bus.addPlayLog(
                    this,
                    "get player from SharedPlayerPool, sharedPlayerId: $sharedId"
                )
                player = SharedPlayerPool.borrowPlayer(sharedId)?.also {
                    createPlayerBySharedPlayerPool = true
                    isRender = false
                }
            }
        }

        // 如果共享播放器池中没有可用的播放器，则创建新的播放器
        if (player == null) {
            // Core codes: 1 is VideoView, 3 is the system MediaPlayer, and 2 or any unknown value
            // is IxveVik.
            player = when (bus.playCoreMode) {
                1 -> createVideoViewPlayer(bus.activity)
                3 -> createMediaPlayer(bus.activity, mediaItem)
                // IxveVik needs a media item for its view type and setup, so a null item leaves
                // player null in mode 2 and for unknown modes.
                2 -> mediaItem?.let { createIxveVik(it) }
                else -> mediaItem?.let { createIxveVik(it) }
            }
        }

        // 如果配置了分享播放器，将播放器分享到 SharedPlayerPool
        if (bus.playerShareable) {
            // Each held instance, whether new or borrowed, is offered to the pool with this
            // proxy's callback, and the returned id replaces sharedPlayerId.
            player?.let {
                sharedPlayerId = SharedPlayerPool.sharePlayer(it, playerProviderCallback)
                bus.addPlayLog(
                    this,
                    "add player to SharedPlayerPool, sharedPlayerId: $sharedPlayerId"
                )
            }
        }
        return isRender
    }

    private fun createIxveVik(
        mediaItem: MediaItem
    ): MGUMediaPlayer {
        // bus.mediaType overrides the item's own type. The chosen type's viewType picks the view,
        // and the type is also kept in _videoType for getVideoType; the other cores leave
        // _videoType unchanged.
        val activity = bus.activity
        this._videoType = bus.mediaType ?: mediaItem.mediaType
        val mediaPlayer = MGUMediaFactory.createPlayer(this._videoType?.viewType, activity)
        this.player = mediaPlayer
        // The subclass hook sees the new player before any listener is registered or any path is
        // set.
        initPlayerWithMediaType(mediaItem, mediaPlayer)
        return mediaPlayer
    }

    private fun createVideoViewPlayer(
        context: Context
    ): MGUMediaPlayer {
        BSPLogController.logD(
            2,
            tag,
            "createMediaPlayer"
        )
        val videoViewPlayer = VideoViewImpl(context)
        this.player = videoViewPlayer
        return videoViewPlayer
    }


    private fun createMediaPlayer(
        context: Context, mediaItem: MediaItem?,
    ): MGUMediaPlayer {
        BSPLogController.logD(
            2,
            tag,
            "createMediaPlayer"
        )
        val mediaType = bus.mediaType ?: mediaItem?.mediaType
        // The render mode comes only from a TypeNormal media type. Surface view maps to 1; texture
        // view, a non-TypeNormal type or a null type all map to 2.
        val type = when ((mediaType as? MediaType.TypeNormal)?.renderMode) {
            MGUMPConstValue.MGRenderMode.MG_SURFACE_VIEW -> 1
            MGUMPConstValue.MGRenderMode.MG_TEXTURE_VIEW -> 2
            else -> 2
        }
        val mediaPlayer = MediaPlayerImpl(type, context)
        this.player = mediaPlayer
        return mediaPlayer
    }

    //region 功能相关实现
    override fun replay(mediaItem: MediaItem) {
        // Replaces only the item; the stored SQM map is kept.
        this.currentMediaItem = mediaItem
        replay()
    }

    override fun replay() {
        log("replay")
        // Always restarts through startPlayerInner, never through switchProgram, and does nothing
        // when no item has been stored.
        currentMediaItem?.let {
            startPlayerInner(it, currentSqmMap)
        }
    }

    override fun getPlaySession(): MediaPlayerSession {
        return mediaPlaySession
    }

    override fun getVideoType(): MediaType? {
        return _videoType
    }

    override fun pause() {
        log("pause")
        player?.apply {
            pause()
        }
        // The state becomes PAUSE even when no player is held.
        changePlaybackState(PlaybackState.STATE_PAUSE)
    }

    override fun resume() {
        log("resume")
        player?.start()
        // The state becomes RESUME before the player reports playing, and isPlaying already counts
        // that state as playing.
        changePlaybackState(PlaybackState.STATE_RESUME)
        requestAudioFocus(bus.activity)
    }

    override fun seekTo(mSec: Long) {
        log("seekTo: $mSec")
        // The position is narrowed to Int, so values beyond the Int range wrap.
        player?.seekTo(mSec.toInt())
    }

    override fun playLiveSeek(mSec: Long) {
        log("playLiveSeek: position=$mSec")
        player?.playLiveSeek(mSec.toInt())
        // Live seeks set RESUME at once instead of waiting for a callback.
        changePlaybackState(PlaybackState.STATE_RESUME)
    }

    override fun playLiveSeek(url: String, mSec: Long) {
        log("playLiveSeek: position=$mSec url=$url")
        player?.playLiveSeek(url, mSec.toInt())
        changePlaybackState(PlaybackState.STATE_RESUME)
    }

    override fun playAudioOnly(currentPositionInDuration: Long, mediaSource: MediaSource) {
        log("playAudioOnly: $currentPositionInDuration, $mediaSource")
        // Audio-only and rate switches are not carried out here. Like switchRate, this only posts
        // an event for listeners on the bus event center.
        bus.eventCenter.sendEvent(EventCenter.Event("EVENT_SWITCH_AUDIO", mediaSource))
    }

    override fun switchRate(mediaSource: MediaSource) {
        log("switchRate: $mediaSource")
        bus.eventCenter.sendEvent(EventCenter.Event("EVENT_SWITCH_RATE", mediaSource))
    }

    override fun playQuality(mediaItem: MediaItem){
        log("playQuality: $mediaItem")
        var playUrl = ""
        // Mode 2 switches quality in place on the running player with a freshly built config.
        // Modes 1 and 3 rebuild the player through replay. Any other mode only republishes SDT.
        if (bus.playCoreMode == 2) {
            this.currentMediaItem = mediaItem
            getPlaySession().videoSessionId = "V"
            playUrl = finalVideoUrl
            player?.apply {
                configure(PlayerConfigFactory.createConfig(bus,mediaItem))
            }
            //判断是否HDR
            if (mediaItem.isCUVAHDR()) {
                // 41020: CUVA HDR 流类型
                val streamInfo = StreamInfo(playUrl, 41020)
                player?.playQuality(
                    streamInfo,
                    MGUMPConstValue.MGUChangeQualityMode.MG_SWITCH_INSTANT,
                    PlayerConfigFactory.initLogoConfig(bus.activity,mediaItem)
                )
            } else {
                player?.playQuality(
                    playUrl,
                    MGUMPConstValue.MGUChangeQualityMode.MG_SWITCH_INSTANT,
                    PlayerConfigFactory.initLogoConfig(bus.activity,mediaItem)
                )
            }

        }
        if (bus.playCoreMode == 1 || bus.playCoreMode == 3) {
            val duration = getDuration()
            val currentPositionInDuration = getCurrentPosition()
            // Example: with duration 600000 and position 125000, startPosition is set to 125000,
            // which the start path passes to setSeekAtStart. With duration 0, the item's own
            // startPosition is kept.
            if (duration > 0) {
                mediaItem.startPosition = currentPositionInDuration
            }
            replay(mediaItem)
        }
        updateSDT()
    }

    override fun releasePlayer() {
        // The player steps run only when a player is held; polling and audio focus are always cleared.
        if (player != null) {
            bus.addPlayLog(this, "释放播放器")
            // 移除共享的播放器
            if (bus.playerShareable) {
                player?.let {
                    bus.addPlayLog(this,"remove player from SharedPlayerPool")
                    SharedPlayerPool.stopSharePlayer(it)
                }
            }

            // A borrowed instance is handed back to the pool instead of being stopped, and
            // bus.sharedPlayerId is cleared so the next createPlayer does not borrow again. A
            // created instance is stopped.
            if (!bus.sharedPlayerId.isNullOrBlank() && createPlayerBySharedPlayerPool) {
                bus.sharedPlayerId = null
                bus.playerContainer?.removeAllViews()

                // 归还播放器到 SharedPlayerPool
                player?.let {
                    bus.addPlayLog(this,"giveback player to SharedPlayerPool")
                    SharedPlayerPool.giveBackPlayer(it)
                }
            } else {
                player?.stopPlayback()
            }

            // STOP is reported first; the listener is removed and the borrow flag cleared after
            // it.
            changePlaybackState(PlaybackState.STATE_STOP)
            unRegisterPlayerListener()
            createPlayerBySharedPlayerPool = false
            player = null
        }
        // Audio focus and all pending poll ticks are cleared even when no player is held.
        abandonAudioFocusRequest(bus.activity)
        progressUpdateHandler.removeCallbacksAndMessages(null)
    }

    override fun getVideoHeight(): Int {
        // This getter and the ones that follow return 0 when no player is held.
        return player?.videoHeight ?: 0
    }

    override fun getVideoWidth(): Int {
        return player?.videoWidth ?: 0
    }

    override fun getDuration(): Long {
        return player?.duration ?: 0
    }

    override fun getCurrentPosition(): Long {
        return player?.currentPosition?.toLong() ?: 0
    }

    override fun getVideoCachedDuration(): Long {
        return player?.videoCachedDuration ?: 0
    }

    /**
     * Five base speeds, with 3.0 appended only when the player reports a maximum rate of at least
     * 3. With no player, the maximum counts as 0.
     */
    override fun getSupportSpeedList(): List<Float> {
        val speedList: MutableList<Float> =
            mutableListOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
        if ((player?.maxPlaybackRate
                ?: 0f) >= 3
        ) {
            speedList.add(3.0f)
        }
        return speedList
    }

    override fun getPlaySpeed(): Float {
        return playbackSpeed
    }

    /**
     * Stored even when no player is held, so the next start path re-applies it.
     */
    override fun setPlaySpeed(speed: Float) {
        log("setPlaySpeed: $speed")
        playbackSpeed = speed
        player?.setPlaybackRate(speed)
    }

    override fun getScaleModel(): MGUMPConstValue.MGUScaleMode {
        // Reflects only setScaleModel calls (default FIT). The start paths apply
        // bus.playerScaleMode without updating this field.
        return playScaleMode
    }

    override fun getDownloadSpeed(): String {
        // The raw value is divided by 8, then by 1024 for KB and 1024 again for MB. Example:
        // 67108864 / 8 = 8388608; / 1024 = 8192, which is over 1024, so 8192 / 1024 gives
        // "8.00MB/s". 81920 gives 10240, then "10KB/s". 800 gives "100B/s". Any value of 8 or less
        // gives "0b/s".
        var downloadSpeed = player?.downloadSpeed ?: 0
        if (downloadSpeed > 8) {
            downloadSpeed /= 8
            return if (downloadSpeed > 1024) {
                downloadSpeed /= 1024
                if (downloadSpeed > 1024) {
                    val df = DecimalFormat("0.00")
                    df.format((downloadSpeed.toFloat()) / 1024) + "MB/s"
                } else {
                    "${downloadSpeed}KB/s"
                }
            } else {
                "${downloadSpeed}B/s"
            }
        }
        return "0b/s"
    }

    override fun getPlayState(): PlaybackState {
        return playbackState
    }

    override fun getPlayerId(): String? {
        return sharedPlayerId
    }

    override fun isPlaying(): Boolean {
        // True when the stored state is RESUME even if the player reports not playing, or when the
        // player reports playing whatever the stored state.
        return playbackState == PlaybackState.STATE_RESUME || player?.isPlaying() == true
    }

    override fun isPlayerPlaying(): Boolean {
        return player?.isPlaying() == true
    }

    override fun setMutePlay(isMute: Boolean) {
        log("setMutePlay: $isMute")
        player?.setPlaybackVolume(if (isMute) 0.0f else 1.0f)
    }

    override fun setScaleModel(mode: MGUMPConstValue.MGUScaleMode) {
        log("setScaleModel: $mode")
        playScaleMode = mode
        player?.setScaleMode(mode)
    }

    override fun setBrightness(valueBrightness: Float) {
        log("setBrightness: $valueBrightness")
        player?.setBrightness(valueBrightness)
    }

    override fun setPlaybackVolume(valueSound: Float) {
        log("setPlaybackVolume: $valueSound")
        player?.setPlaybackVolume(valueSound)
    }

    override fun seekToDotInfo(dotInfoList: MutableList<MGUPlayerDotInfo>?): Boolean {
        log("seekToDotInfo: $dotInfoList")
        return player?.seekToDotInfo(dotInfoList) ?: false
    }

    override fun playerSupportMethods(): String? {
        return player?.playerSupportMethods()
    }

    override fun getRenderBottomY(): Int {
        (player?.view() as? MGBaseVideoView)?.let { videoView ->
            videoView.renderView?.let { renderView ->
                val render: View = renderView
                val location = IntArray(2)
                render.getLocationInWindow(location)
                return render.measuredHeight + location[1]
            }
        }
        return 0
    }

    override fun getPlayerRenderView(): View? {
        return (player?.view() as? MGBaseVideoView)?.renderView
    }

    override fun getCurrentProtocol(): String? {
        return player?.currentProtocol
    }

    override fun getPlayCdnIp(): String? {
        return playCdnIp
    }

    override fun getVideoSarDen(): Int {
        return player?.videoSarDen ?: 0
    }

    override fun getVideoSarNum(): Int {
        return player?.videoSarNum ?: 0
    }

    override fun isPlayerValid(): Boolean {
        // Also false after another page has borrowed the instance, since onPlayerBorrowed drops
        // the reference.
        return player != null
    }

    /**
     * Set by either first-frame info code (3 or 10002) and reset in createPlayer.
     */
    private var _isRenderStart: Boolean = false
    override fun isRenderStarted(): Boolean {
        return _isRenderStart
    }

    override fun isSupportThreeSpeed(): Boolean {
        return (player?.maxPlaybackRate ?: 0f) >= 3.0f
    }

    override fun setThreeHundredVolume(threeVolume: Boolean) {
        log("setThreeHundredVolume: $threeVolume")
        // Volume 3.0 with the flag and 1.0 without it; setMutePlay writes the same volume and
        // overrides either value.
        player?.setPlaybackVolume(if (threeVolume) 3.0f else 1.0f)
    }

    // 字幕与音轨相关接口实现
    override fun getSubtitleTracks(): Array<MGUITrackInfo>? {
        return player?.subtitleTracks
    }

    override fun getAudioTracks(): Array<MGUITrackInfo>? {
        return player?.audioTracks
    }

    override fun getSelectedTrack(trackType: Int): Int {
        return player?.getSelectedTrack(trackType) ?: 0
    }

    override fun getSubtitleBottomMargin(): Float {
        return player?.subtitleBottomMargin ?: 0.0f
    }

    override fun isSupportMultiSubtitleTrack(): Boolean {
        // One subtitle track is enough to count as multi-subtitle support, while audio needs at
        // least two tracks. No player counts as zero tracks.
        return player?.subtitleTracks?.size ?: 0 > 0
    }

    override fun isSupportMultiAudioTrack(): Boolean {
        return player?.audioTracks?.size ?: 0 > 1
    }

    override fun showSubtitle(isShow: Boolean) {
        log("showSubtitle: $isShow")
        player?.showSubtitle(isShow)
    }

    override fun selectAudio(index: Int): Int? {
        log("selectAudio: $index")
        return player?.selectAudio(index)
    }

    override fun selectSubtitle(index: Int): Int {
        log("selectSubtitle: $index")
        return player?.selectSubtitle(index) ?: -1
    }

    override fun setSubtitleBottomMargin(marginBottom: Float) {
        log("setSubtitleBottomMargin: $marginBottom")
        player?.subtitleBottomMargin = marginBottom
    }

    override fun setOnSubtitleListener(listener: MGUPlayerSubtitleListener?) {
        // Applies only to the current instance; a player built later by a start path does not get
        // this listener.
        player?.setOnSubtitleListener(listener)
    }

    override fun getCurrentPTS(): Long {
        return player?.currentPTS ?: 0
    }

    override fun setAppMapToSqm(appMap: Map<*, *>?) {
        log("setAppMapToSqm: $appMap")
        player?.setAppMapToSqm(appMap)
    }

    override fun getCurrentPlayerCore(): Int {
        log("getCurrentPlayerCore")
        return bus.playCoreMode
    }

    override fun setNextPlayerCore(playerCore: Int) {
        log("setNextPlayerCore: $playerCore")
        // Only bus.playCoreMode changes. The running player keeps its core until the next start
        // path reads the new value.
        bus.playCoreMode = playerCore
    }

    override fun getFinalVideoUrl(): String {
        // Decorates the stored item's URL with the current session id; the result is an empty
        // string when no item has been stored.
        return currentMediaItem?.getDecoratedPlayUrl(
            mediaPlaySession.videoSessionId
        ) ?: ""
    }

    override fun setIsProgressCallbackEnable(isEnable: Boolean) {
        // The queue is cleared before re-posting, so repeated enables keep a single poll chain,
        // and disabling drops pending ticks at once.
        isProgressCallbackEnable = isEnable
        if (isProgressCallbackEnable) {
            progressUpdateHandler.removeCallbacksAndMessages(null)
            progressUpdateHandler.sendEmptyMessage(WHAT_UPDATE_PLAY_DURATION)
        } else {
            progressUpdateHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 更新播放器状态，并通知播放事件中心
     */
    protected fun changePlaybackState(newState: PlaybackState) {
        // No transition is filtered. Setting the same state again still logs and notifies, with
        // equal previous and new states.
        val previousState: PlaybackState = playbackState
        playbackState = newState
        val msg = "playback state changed,origin state: $previousState, new state: $newState"
        bus.addPlayLog(this, msg)
        bus.playbackEventCenter.onPlaybackStateChanged(previousState, newState)
    }

    override fun executeCommand(command: String, vararg args: Any) {
        when (command) {
            "COMMAND_SWITCH_PROGRAM" -> {
                // Only COMMAND_SWITCH_PROGRAM is handled; other commands are ignored. The position
                // must be passed as a Long: an Int such as 5000 fails the cast and becomes 0. A
                // blank or missing URL is only logged.
                val playUrl = args.getOrNull(0) as? String
                val position = args.getOrNull(1) as? Long? ?: 0L
                if (playUrl.isNullOrBlank()) {
                    bus.addPlayLog(
                        this,
                        "切换节目无效，play url = $playUrl, position = $position"
                    )
                } else {
                    bus.addPlayLog(
                        this,
                        "切换节目,play url = $playUrl, position = $position"
                    )
                    player?.switchProgram(playUrl, position)
                }
            }
        }
    }

    //endregion

    /**
     * 播放器准备完成回调
     */
    override fun onPrepared(player: MGUMediaPlayer?) {
        // A pending pause request from the business layer is consumed here. The target is reset to
        // IDLE before pausing, so the request applies to one prepare only, and the state passes
        // through PREPARED before PAUSE.
        bus.addPlayLog(this, "onPrepared")
        bus.playbackEventCenter.onPrepared(player)
        changePlaybackState(PlaybackState.STATE_PREPARED)
        val desiredState = bus.targetPlayerState
        if (desiredState == PlaybackState.STATE_PAUSE) {
            bus.addPlayLog(
                this,
                "播放器已准备好，发现业务层的目标状态为暂停，则暂停播放器"
            )
            bus.targetPlayerState = PlaybackState.STATE_IDLE
            pause()
        }
        updateSDT()
    }

    override fun onPreCompletion(player: MGUMediaPlayer?) {
        log("onPreCompletion")
        bus.playbackEventCenter.onPreCompletion(player)
    }

    override fun onBufferingUpdate(p: MGUMediaPlayer?, percent: Int) {
        bus.playbackEventCenter.onBufferingUpdate(p, percent)
    }

    override fun onPlayPercent(mp: MGUMediaPlayer?, percent: Int) {
        log("onPlayPercent: $percent")
        bus.playbackEventCenter.onPlayPercent(mp, percent)
    }

    override fun onSeekComplete(player: MGUMediaPlayer?) {
        log("onSeekComplete")
        // The state moves to RESUME only when the player is actually playing, so a seek while
        // paused keeps PAUSE.
        if (player?.isPlaying() == true) {
            changePlaybackState(PlaybackState.STATE_RESUME)
        }
        bus.playbackEventCenter.onSeekComplete(player)
    }

    override fun onVideoSizeChanged(
        player: MGUMediaPlayer?,
        width: Int,
        height: Int,
        sarNum: Int,
        sarDen: Int
    ) {
        log("onVideoSizeChanged: $width, $height, $sarNum, $sarDen")
        bus.playbackEventCenter.onVideoSizeChanged(player, width, height, sarNum, sarDen)
    }

    override fun onInfo(mp: MGUMediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            // 播放器 id 回调
            10501 -> {
                mp?.getPlayerId()?.let {
                    bus.sqmEventCenter.bindPlayerId(it)
                    bus.addPlayLog(this, it, "CREATE_PLAYER_ID")
                }
            }

            // 视频首帧
            3 -> {
                // The cost is counted from createIxveVikStartTime, which only startIxveVik
                // sets; no cost is sent while it is unset. It is sent at most once per player,
                // because _isRenderStart stays true afterwards. If
                // the audio first frame (10002) arrives first, it has already set _isRenderStart
                // and no cost is sent.
                if (!_isRenderStart && createIxveVikStartTime >= 0) {
                    val cost = System.currentTimeMillis() - createIxveVikStartTime
                    bus.eventCenter.sendEventSync(EventCenter.Event("EVENT_MIGU_PLAYER_VIDEO_RENDER_COST", cost))
                }
                _isRenderStart = true
                bus.addPlayLog(
                    this,
                    "onInfo 视频首帧 $what",
                    "RENDER_START_VIDEO"
                )
            }

            // 音频首帧
            10002 -> {
                _isRenderStart = true
                val rebuff = mp?.getCurrentProtocol() ?: ""
                bus.addPlayLog(this, rebuff, "PLAYER_PROTOCOL")
                bus.addPlayLog(
                    this,
                    "onInfo 音频首帧 $what",
                    "RENDER_START_AUDIO"
                )
            }
        }

        // 只有音频
        if (mp?.isOnlyAudioStream() == true && what == 10002) {
            // An audio first frame reaches RESUME only for an audio-only stream; otherwise the
            // state waits for the video first frame.
            bus.addPlayLog(this, "该流仅有音频流，无视频流")
            changePlaybackState(PlaybackState.STATE_RESUME)
        } else if (what == 3) {
            bus.addPlayLog(this, "该流有音频流和视频流")
            changePlaybackState(PlaybackState.STATE_RESUME)
        }
        // Every info code is forwarded, and false is returned for all of them.
        bus.playbackEventCenter.onInfo(mp, what, extra)
        return false
    }

    override fun dataCallback(
        mp: MGUMediaPlayer?,
        what: Int,
        extra: Int,
        data: ByteArray?
    ): Boolean {
        // Returns true after forwarding, whatever the event center does; onBitrateChangeReq
        // follows the same rule.
        bus.playbackEventCenter.dataCallback(mp, what, extra, data)
        return true
    }

    override fun onBitrateChangeReq(
        mp: MGUMediaPlayer?,
        bitrate: Int,
        flow: Int
    ): Boolean {
        bus.playbackEventCenter.onBitrateChangeReq(mp, bitrate, flow)
        return true
    }


    override fun onAudioRenderDataCallback(
        player: MGUMediaPlayer?,
        data: ByteArray?,
        size: Int,
        sampleRate: Int,
        channels: Int,
        bitDepth: Int
    ) {
        bus.playbackEventCenter.onAudioRenderDataCallback(player, data, size, sampleRate, channels, bitDepth)
    }

    override fun onTimedText(player: MGUMediaPlayer?, bounds: Rect?, text: String?) {
        bus.playbackEventCenter.onTimedText(player, bounds, text)
    }

    override fun onAIInfo(player: MGUMediaPlayer?, what: Int, info: String?) {
        bus.playbackEventCenter.onAIInfo(player, what, info)
    }

    override fun onSeiInfo(player: MGUMediaPlayer?, data: ByteArray?) {
        bus.playbackEventCenter.onSeiInfo(player, data)
    }

    override fun onDotSeekComplete(mp: MGUMediaPlayer?) {
        // Same rule as onSeekComplete, applied to dot seeks.
        if (mp?.isPlaying() == true) {
            changePlaybackState(PlaybackState.STATE_RESUME)
        }
        bus.playbackEventCenter.onDotSeekComplete(mp)
    }

    override fun onHttpProxyError(player: MGUMediaPlayer?, url: String?, errorType: Int) {
        bus.playbackEventCenter.onHttpProxyError(player, url, errorType)
    }

    override fun onBufferSeek(player: MGUMediaPlayer?, flag: Int) {
        bus.playbackEventCenter.onBufferSeek(player, flag)
    }

    override fun onIPv6FailedInfo() {
        bus.playbackEventCenter.onIPv6FailedInfo()
    }

    override fun onRenderViewDidChange(
        player: MGUMediaPlayer?,
        translationX: Int,
        translationY: Int,
        width: Int,
        height: Int
    ) {
        bus.playbackEventCenter.onRenderViewDidChange(player, translationX, translationY, width, height)
    }

    override fun onStart(mp: MGUMediaPlayer?) {
        log("onStart")
        bus.playbackEventCenter.onStart(mp)
    }

    override fun onComplete(
        player: MGUMediaPlayer?,
        what: Int,
        count: Int,
        duration: Int
    ) {
        bus.addPlayLog(this, "onComplete")
        // The state change is published before the completion event itself.
        changePlaybackState(PlaybackState.STATE_COMPLETE)
        bus.playbackEventCenter.onComplete(player, what, count, duration)
    }

    override fun onError(mp: MGUMediaPlayer?, what: Int, extra: Int): Boolean {
        bus.addPlayLog(this, "onError what=$what  extra=$extra level=无")
        // All three error overloads set ERROR, forward the event and return false.
        changePlaybackState(PlaybackState.STATE_ERROR)
        bus.playbackEventCenter.onError(mp, what, extra)
        return false
    }

    override fun onError(
        player: MGUMediaPlayer?,
        what: Int,
        extra: Int,
        level: Int
    ): Boolean {
        bus.addPlayLog(this, "onError what=$what  extra=$extra level=$level")
        changePlaybackState(PlaybackState.STATE_ERROR)
        bus.playbackEventCenter.onError(player, what, extra, level)
        return false
    }

    override fun onError(
        player: MGUMediaPlayer?,
        what: Int,
        extra: Int,
        bundle: Bundle?
    ): Boolean {
        bus.addPlayLog(
            this,
            "onError what=$what  extra=$extra bundle=暂未输出"
        )
        changePlaybackState(PlaybackState.STATE_ERROR)
        bus.playbackEventCenter.onError(player, what, extra, bundle)
        return false
    }

    /**
     * Last CDN IP reported by the player, returned by getPlayCdnIp. Release does not reset it.
     */
    private var playCdnIp: String? = null

    override fun onCdnIPChange(player: MGUMediaPlayer?, cdnIP: String?) {
        playCdnIp = cdnIP
        bus.playbackEventCenter.onCdnIPChange(player, cdnIP)
    }

    override fun requestAudioFocus(context: Context) {
        log("requestAudioFocus")
        // Runs only on API 26 and later, and not under the IGNORE strategy. Requests full gain,
        // accepts a delayed grant and declares that playback pauses instead of being ducked; focus
        // changes are delivered on Bus.mainHandler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (bus.audioFocusStrategy != AudioFocusStrategy.IGNORE) {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val playbackAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()
                audioManager.requestAudioFocus(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(
                            audioFocusChangeListener,
                            Bus.mainHandler
                        ).build()
                )
            }
        }
    }

    private fun abandonAudioFocusRequest(context: Context) {
        log("abandonAudioFocusRequest")
        // Same version and strategy gate as requestAudioFocus, with a request built from the same
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (bus.audioFocusStrategy != AudioFocusStrategy.IGNORE) {
                val audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val playbackAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()
                audioManager.abandonAudioFocusRequest(
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(
                            audioFocusChangeListener,
                            Bus.mainHandler
                        ).build()
                )
            }
        }
    }


    /**
     * Reacts only under GAIN_AND_AWARE, and only to full gain (resume) and full loss (pause).
     * Other focus changes and other strategies change nothing here.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (bus.audioFocusStrategy == AudioFocusStrategy.GAIN_AND_AWARE) {
                    resume()
                    // 暂停后恢复时的逻辑
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                if (bus.audioFocusStrategy == AudioFocusStrategy.GAIN_AND_AWARE) {
                    pause()
                    // 处理失去焦点的逻辑
                }
            }
        }
    }

    /**
     * 配置 SurfaceView 在顶层显示。
     * 该方法用于设置 SurfaceView 在视图层次结构中的显示顺序。
     * @param playerView 播放器的父 ViewGroup，其中包含 SurfaceView。
     */
    private fun configSurfaceView(playerView: ViewGroup?) {
        // Scans direct children only and raises the first SurfaceView found. Nested SurfaceViews
        // are not reached, and a null group means zero iterations.
        val childCount = playerView?.childCount ?: 0
        for (index in 0 until childCount) {
            val child = playerView?.getChildAt(index)
            if (child != null && child is SurfaceView) {
                // 设置 SurfaceView 在顶层显示
                child.setZOrderMediaOverlay(true)
                break
            }
        }
    }

    /**
     * 创建并配置播放器。
     * 该方法根据当前的 Bus 配置和提供的媒体项创建一个新的播放器配置。
     * @param item 媒体项，包含播放所需的媒体数据。
     * @return 返回配置好的 MGUPlayerConfig 实例。
     */
    private fun getPlayerConfig(item: MediaItem): MGUPlayerConfig {
        return PlayerConfigFactory.createConfig(bus, item)
    }

    /**
     * 播放器取消注册监听
     */
    protected open fun unRegisterPlayerListener() {
        // Open for subclasses. It is called from releasePlayer and onPlayerBorrowed, while
        // registerPlayerListener is called from both start paths and onPlayerGivenBack.
        player?.unRegisterPlayerListener(this)
    }

    /**
     * 注册播放器监听
     */
    protected open fun registerPlayerListener() {
        BSPLogController.logD(
            2,
            tag,
            "registerPlayerListener: $player"
        )
        player?.registerPlayerListener(this)
    }

    protected fun log(logContent: String) {
        bus.addPlayLog(this, logContent)
    }

    private fun updateSDT() {
        // Publishes two pairs in one event: the session id with the player, and the player's CDN
        // IP with its domain. The player entries are null when none is held. Called after
        // startPlayer, playQuality and onPrepared.
        val sessionSdt =
            Pair(getPlaySession().videoSessionId, player)
        val cdnSdt = Pair(player?.getCdnIp(), player?.getCdnDomain())
        bus.eventCenter.sendEvent(
            EventCenter.Event(
                "EVENT_SDT_UPDATE",
                arrayOf(sessionSdt, cdnSdt)
            )
        )
    }

    /**
     * 将播放核心类型转换为字符串描述
     */
    private fun getPlayerCoreDesc(playerCore: Int): String {
        // Used only for log text. Unknown codes read "Unknown", although createPlayer still builds
        // IxveVik for them.
        return when(playerCore) {
            1 -> "VideoViewPlayer"
            3 -> "MediaPlayer"
            2 -> "IxveVik"
            else -> "Unknown"
        }
    }

    /**
     * Helpers for the isRender branches in the two start paths.
     */
    private fun runIfTrue(condition: Boolean, block: () -> Unit) {
        if (condition) block()
    }

    private fun runIfFalse(condition: Boolean, block: () -> Unit) {
        if (!condition) block()
    }

}
