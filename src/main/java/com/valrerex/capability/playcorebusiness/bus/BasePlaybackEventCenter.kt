package com.valrerex.capability.playcorebusiness.bus

import android.graphics.Rect
import android.os.Bundle
import com.belvavex.PlaybackState
import com.belvavex.interfaces.MGUMediaPlayer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player's events for the business listeners: the proxy reports each one here with the
 * player that sent it; listeners get them without the player. Events no business listener takes
 * (SEI, AI, audio data, render view changes…) end here.
 */
class BasePlaybackEventCenter {
    /** Every callback has an empty body: a listener takes what it needs. */
    open class PlayerListener {
        open fun onPrepared() {}
        open fun onStart() {}
        open fun onPreCompletion() {}
        open fun onBufferingUpdate(percent: Int) {}
        open fun onSeekComplete() {}
        open fun onVideoSizeChanged(width: Int, height: Int) {}
        open fun onInfo(what: Int, extra: Int) {}
        open fun onPlayPositionChanged(currentPosition: Long, duration: Long) {}
        open fun onPlaybackStateChanged(originState: PlaybackState, newState: PlaybackState) {}
        open fun onComplete(extra: Int, level: Int, errorCode: Int) {}

        /** level -1: not given; 2: a warning the player gets over by itself. */
        open fun onError(what: Int, extra: Int, level: Int, bundle: Bundle?) {}
        open fun onCdnIPChange(cdnIp: String?) {}
    }

    private val listeners = CopyOnWriteArrayList<PlayerListener>()

    fun addPlayerListener(listener: PlayerListener) {
        listeners.addIfAbsent(listener)
    }

    fun removePlayerListener(listener: PlayerListener) {
        listeners.remove(listener)
    }

    fun release() = listeners.clear()

    fun onPlayPositionChanged(currentPosition: Int, duration: Long) =
        listeners.forEach { it.onPlayPositionChanged(currentPosition.toLong(), duration) }

    fun onPlaybackStateChanged(originState: PlaybackState, newState: PlaybackState) =
        listeners.forEach { it.onPlaybackStateChanged(originState, newState) }

    fun onPrepared(player: MGUMediaPlayer?) = listeners.forEach { it.onPrepared() }

    fun onStart(player: MGUMediaPlayer?) = listeners.forEach { it.onStart() }

    fun onPreCompletion(player: MGUMediaPlayer?) = listeners.forEach { it.onPreCompletion() }

    fun onBufferingUpdate(player: MGUMediaPlayer?, percent: Int) = listeners.forEach { it.onBufferingUpdate(percent) }

    fun onSeekComplete(player: MGUMediaPlayer?) = listeners.forEach { it.onSeekComplete() }

    fun onDotSeekComplete(player: MGUMediaPlayer?) = listeners.forEach { it.onSeekComplete() }

    fun onVideoSizeChanged(player: MGUMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int) =
        listeners.forEach { it.onVideoSizeChanged(width, height) }

    fun onInfo(player: MGUMediaPlayer?, what: Int, extra: Int) = listeners.forEach { it.onInfo(what, extra) }

    fun onComplete(player: MGUMediaPlayer?, what: Int, count: Int, duration: Int) =
        listeners.forEach { it.onComplete(what, count, duration) }

    fun onError(player: MGUMediaPlayer?, what: Int, extra: Int) = listeners.forEach { it.onError(what, extra, -1, null) }

    fun onError(player: MGUMediaPlayer?, what: Int, extra: Int, level: Int) =
        listeners.forEach { it.onError(what, extra, level, null) }

    fun onError(player: MGUMediaPlayer?, what: Int, extra: Int, bundle: Bundle?) =
        listeners.forEach { it.onError(what, extra, -1, bundle) }

    fun onCdnIPChange(player: MGUMediaPlayer?, cdnIp: String?) = listeners.forEach { it.onCdnIPChange(cdnIp) }

    fun onPlayPercent(player: MGUMediaPlayer?, percent: Int) {}

    fun dataCallback(player: MGUMediaPlayer?, what: Int, extra: Int, data: ByteArray?) {}

    fun onBitrateChangeReq(player: MGUMediaPlayer?, bitrate: Int, flow: Int) {}

    fun onAudioRenderDataCallback(player: MGUMediaPlayer?, data: ByteArray?, size: Int, sampleRate: Int, channels: Int, bitDepth: Int) {}

    fun onTimedText(player: MGUMediaPlayer?, bounds: Rect?, text: String?) {}

    fun onAIInfo(player: MGUMediaPlayer?, what: Int, info: String?) {}

    fun onSeiInfo(player: MGUMediaPlayer?, data: ByteArray?) {}

    fun onHttpProxyError(player: MGUMediaPlayer?, url: String?, errorType: Int) {}

    fun onBufferSeek(player: MGUMediaPlayer?, flag: Int) {}

    fun onIPv6FailedInfo() {}

    fun onRenderViewDidChange(player: MGUMediaPlayer?, translationX: Int, translationY: Int, width: Int, height: Int) {}
}
