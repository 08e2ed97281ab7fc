package com.belvavex

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.belvavex.configs.MGUPlayerConfig
import com.belvavex.configs.MGUSequenceConfig
import com.belvavex.interfaces.MGUITrackInfo
import com.belvavex.interfaces.MGUMediaPlayer
import com.belvavex.interfaces.MGUPlayerListener
import com.ixvevik.player.IMGPlayer
import com.ixvevik.player.IMGPlayerListener
import com.ixvevik.player.MGStreamInfo
import com.ixvevik.player.misc.ITrackInfo
import com.ixvevik.player.playerConfig.MGOnlineConfig
import com.ixvevik.player.view.MGTimedText
import com.ixvevik.player.view.MGVideoView
import com.valrerex.capability.playcontract.lifecycle.PlayerLifecycle
import com.valrerex.capability.playermonitor.PlayerMonitor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Core 2 of the uniform player: the engine, through an MGVideoView and its MGPlayerManager.
 * The engine's events reach the registered listeners as uniform-player events; each engine error
 * once, with its level (1, fatal, when the engine gives none).
 */
class MGUMGPlayer(context: Context) : MGUMediaPlayer {
    private val videoView = MGVideoView(context)
    private val manager get() = videoView.playerManager
    private val listeners = CopyOnWriteArrayList<MGUPlayerListener>()
    private val lifecycle = MGPlayerLifecycle()
    private var released = false
    private val handler = Handler(Looper.getMainLooper())
    private var pendingError: Runnable? = null

    private fun reportError(what: Int, extra: Int, level: Int) {
        pendingError = null
        if (level != 2) lifecycle.playerInActive()
        listeners.forEach { it.onError(this, what, extra, level) }
    }

    private val engineListener = object : IMGPlayerListener {
        override fun onPrepared(player: IMGPlayer?) = listeners.forEach { it.onPrepared(this@MGUMGPlayer) }

        override fun onPreCompletion(player: IMGPlayer?) = listeners.forEach { it.onPreCompletion(this@MGUMGPlayer) }

        override fun onCompletion(player: IMGPlayer?, code: Int, extra1: Int, extra2: Int) {
            lifecycle.playerInActive()
            listeners.forEach { it.onComplete(this@MGUMGPlayer, code, extra1, extra2) }
        }

        override fun onBufferingUpdate(player: IMGPlayer?, percent: Int) =
            listeners.forEach { it.onBufferingUpdate(this@MGUMGPlayer, percent) }

        override fun onSeekComplete(player: IMGPlayer?) = listeners.forEach { it.onSeekComplete(this@MGUMGPlayer) }

        override fun onDotSeekComplete(player: IMGPlayer?) = listeners.forEach { it.onDotSeekComplete(this@MGUMGPlayer) }

        override fun onVideoSizeChanged(player: IMGPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) =
            listeners.forEach { it.onVideoSizeChanged(this@MGUMGPlayer, width, height, sarNum, sarDen) }

        /** The engine details most errors (with their level) right after: a plain one is reported only when no detail follows. */
        override fun onError(player: IMGPlayer?, what: Int, extra: Int): Boolean {
            pendingError?.let { handler.removeCallbacks(it) }
            pendingError = Runnable { reportError(what, extra, 1) }.also { handler.post(it) }
            return true
        }

        override fun onError(player: IMGPlayer?, code: Int, extra1: Int, extra2: Int): Boolean {
            pendingError?.let { handler.removeCallbacks(it) }
            reportError(code, extra1, extra2)
            return true
        }

        override fun onInfo(player: IMGPlayer?, what: Int, extra: Int): Boolean {
            if (what == IMGPlayer.MEDIA_INFO_VIDEO_RENDERING_START) lifecycle.playerActive()
            listeners.forEach { it.onInfo(this@MGUMGPlayer, what, extra) }
            return true
        }

        override fun onTimedText(player: IMGPlayer?, text: MGTimedText?) =
            listeners.forEach { it.onTimedText(this@MGUMGPlayer, text?.bounds, text?.text) }

        override fun onSeiInfo(player: IMGPlayer?, info: ByteArray?) = listeners.forEach { it.onSeiInfo(this@MGUMGPlayer, info) }

        override fun onAIInfo(player: IMGPlayer?, code: Int, info: String?) =
            listeners.forEach { it.onAIInfo(this@MGUMGPlayer, code, info) }

        override fun onBitrateChangeReq(player: IMGPlayer?, what: Int, extra: Int) {
            listeners.forEach { it.onBitrateChangeReq(this@MGUMGPlayer, what, extra) }
        }

        override fun onBufferSeek(player: IMGPlayer?, seekCache: Int) =
            listeners.forEach { it.onBufferSeek(this@MGUMGPlayer, seekCache) }

        override fun onCdnIPChange(player: IMGPlayer?, ip: String?) = listeners.forEach { it.onCdnIPChange(this@MGUMGPlayer, ip) }

        override fun onHttpProxyError(player: IMGPlayer?, url: String?, errorCode: Int) =
            listeners.forEach { it.onHttpProxyError(this@MGUMGPlayer, url, errorCode) }

        override fun onAudioRenderDataCallback(player: IMGPlayer?, data: ByteArray?) = listeners.forEach {
            it.onAudioRenderDataCallback(this@MGUMGPlayer, data)
            it.onAudioRenderDataCallback(this@MGUMGPlayer, data, data?.size ?: 0, 0, 0, 0)
        }

        override fun dataCallback(player: IMGPlayer?, type: Int, code: Int, data: ByteArray?): Boolean =
            listeners.any { it.dataCallback(this@MGUMGPlayer, type, code, data) }

        override fun onIPv6FailedInfo() = listeners.forEach { it.onIPv6FailedInfo() }
    }

    init {
        videoView.setPlayerListener(engineListener)
    }

    private val player: IMGPlayer? get() = manager.currentPlayer

    override fun view(): View = videoView

    /** The player monitor learns of the view once it has an engine player (and so an id). */
    override fun setVideoPath(path: String?) {
        released = false
        videoView.setVideoPath(path)
        PlayerMonitor.onPlayerCreated(videoView)
    }

    override fun setVideoPath(streamInfo: StreamInfo?) {
        streamInfo ?: return
        manager.setStreamInfo(MGStreamInfo().apply { hdrType = streamInfo.streamType })
        setVideoPath(streamInfo.url)
    }

    override fun start() {
        videoView.start()
        lifecycle.playerActive()
        listeners.forEach { it.onStart(this) }
    }

    override fun pause() {
        manager.pause()
        lifecycle.playerInActive()
    }

    override fun resume() {
        videoView.start()
        lifecycle.playerActive()
    }

    override fun seekTo(msec: Int) = manager.seekTo(msec)

    override fun stopPlayback() {
        pendingError?.let { handler.removeCallbacks(it) }
        manager.stopPlayback()
        videoView.release()
        released = true
        lifecycle.playerInActive()
        lifecycle.playerDestroy()
        PlayerMonitor.onPlayerRelease(videoView)
    }

    override fun isPlaying(): Boolean = player?.isPlaying == true

    override fun getCurrentPosition(): Int = manager.currentPosition

    override fun getDuration(): Long = manager.duration.toLong().coerceAtLeast(0)

    override fun getVideoWidth(): Int = videoView.videoWidth

    override fun getVideoHeight(): Int = videoView.videoHeight

    override fun getVideoSarNum(): Int = videoView.videoSarNum

    override fun getVideoSarDen(): Int = videoView.videoSarDen

    override fun getPlayerId(): String = manager.playerId ?: ""

    override fun getPlayer(): Any? = if (released) null else player

    override fun registerPlayerListener(listener: MGUPlayerListener?) {
        if (listener != null) listeners.addIfAbsent(listener)
    }

    override fun unRegisterPlayerListener(listener: MGUPlayerListener?) {
        listeners.remove(listener)
    }

    override fun setVolume(volume: Float) = manager.setPlaybackVolume(volume)

    override fun setPlaybackVolume(volume: Float) = manager.setPlaybackVolume(volume)

    override fun setMute(isMute: Boolean) = manager.setMutePlay(isMute)

    override fun setSeekAtStart(msec: Int) = manager.setSeekAtStart(msec)

    override fun setScaleMode(mode: MGUMPConstValue.MGUScaleMode?) {
        videoView.setScaleFill(mode == MGUMPConstValue.MGUScaleMode.MG_SCALE_MODE_FILL)
    }

    override fun switchProgram(url: String, position: Long) = manager.switchProgram(url, position)

    override fun getPlayerLifecycle(): PlayerLifecycle = lifecycle

    override fun setBrightness(brightness: Float) = manager.setBrightness(brightness)

    override fun isOnlyAudioStream(): Boolean = manager.isAudioOnly

    override fun configure(config: MGUPlayerConfig?) {
        if (config != null) manager.configure(config)
    }

    override fun configureJson(onlineConfig: MGOnlineConfig?) {
        if (onlineConfig != null) manager.configureJson(onlineConfig)
    }

    override fun playQuality(url: String?, mode: MGUMPConstValue.MGUChangeQualityMode?, config: MGUSequenceConfig?) {
        val engineMode = IMGPlayer.MGChangeQualityMode.valueOf((mode ?: MGUMPConstValue.MGUChangeQualityMode.MG_SWITCH_INSTANT).name)
        manager.playQuality(url, engineMode, config)
    }

    override fun playQuality(streamInfo: StreamInfo?, mode: MGUMPConstValue.MGUChangeQualityMode?, config: MGUSequenceConfig?) {
        streamInfo ?: return
        manager.setStreamInfo(MGStreamInfo().apply { hdrType = streamInfo.streamType })
        playQuality(streamInfo.url, mode, config)
    }

    override fun playLiveSeek(position: Int) = manager.startLiveSeek(position)

    override fun playLiveSeek(url: String?, position: Int) = manager.playLiveSeek(url, position)

    override fun isInSwitchProgram(): Boolean = manager.isSwitchingQuality

    override fun setPlaybackRate(rate: Float): Boolean = manager.setPlaybackRate(rate)

    override fun getMaxPlaybackRate(): Float = player?.maxPlaybackRate ?: 1f

    override fun setAppMapToSqm(appMap: MutableMap<*, *>?): Int = manager.setAppMapToSqm(appMap)

    override fun addSQMParameter(params: MutableMap<String, String>?) = manager.setSqmParameters(params)

    override fun getCurrentPTS(): Long = manager.currentPts

    override fun getCurrentDomain(): String = manager.currentDomain ?: ""

    override fun getCdnDomain(): String = manager.currentDomain ?: ""

    override fun getDownloadSpeed(): Int = player?.downloadSpeed ?: 0

    override fun getVideoCachedDuration(): Long = player?.videoCachedDuration ?: 0

    override fun getAudioCachedDuration(): Long = player?.audioCachedDuration ?: 0

    override fun getAVq2dBaseTime(): Double = manager.avBaseTime

    override fun getBufferingPercentage(): Int = manager.bufferingPercentage

    override fun isPlayable(): Boolean = manager.isPlayable

    override fun setMaxBufferDurSec(seconds: Int) = manager.setMaxBufferDurSec(seconds)

    override fun getDebugInfoStr(): String = manager.playerDebugInfo ?: ""

    override fun playerSupportMethods(): String = player?.playerSupportMethods() ?: ""

    override fun getAudioTracks(): Array<MGUITrackInfo> = tracks(player?.audioTracks)

    override fun getSubtitleTracks(): Array<MGUITrackInfo> = tracks(player?.subtitleTracks)

    override fun getSelectedTrack(trackType: Int): Int = player?.getSelectedTrack(trackType) ?: -1

    override fun selectAudio(index: Int): Int = manager.selectAudio(index)

    override fun selectSubtitle(index: Int): Int = manager.switchSubtitle(index)

    private fun tracks(infos: Array<ITrackInfo>?): Array<MGUITrackInfo> =
        infos.orEmpty().map { MGUITrackInfo(it.trackIndex, it.trackType, it.language, it.codecName) }.toTypedArray()
}
