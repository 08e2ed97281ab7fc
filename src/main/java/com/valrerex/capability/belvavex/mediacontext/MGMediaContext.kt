package com.valrerex.capability.belvavex.mediacontext

import android.os.Bundle
import android.util.Size
import android.view.ViewGroup
import androidx.annotation.IntDef
import com.belvavex.MGUMPConstValue
import com.valrerex.capability.belvavex.mediacontext.source.MediaItem
import com.valrerex.capability.playcontract.lifecycle.PlayerLifecycle

/**
 * A simple player for a view slot: one media item played on one of three cores (1 VideoView,
 * 2 the engine, 3 the system MediaPlayer), with state, progress, info and errors sent to listeners.
 */
interface MGMediaContext {
    enum class PlayState { IDLE, PREPARED, STARTED, BUFFERING, PAUSED, COMPLETED, STOPPED, ERROR }

    /** Every callback has an empty body: a listener takes only what it needs. */
    interface Listener {
        fun onPlayStateChanged(newState: PlayState, originState: PlayState) {}

        fun onPrepared() {}

        fun onBufferingUpdate(percent: Int) {}

        fun onSeekComplete() {}

        fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {}

        /** info: an [Info] code; extra holds origin_code and extra (and the retry's details). */
        fun onInfo(@Info info: Int, extra: Bundle) {}

        fun onVideoComplete() {}

        /** extra holds origin_code, extra and level. */
        fun onError(error: Int, extra: Bundle) {}

        /** percent -1 while the duration is unknown. */
        fun onPlayPercentChanged(percent: Int, position: Int, duration: Long) {}
    }

    fun interface CommandCallback {
        fun onResult(result: Any?)
    }

    /** 1 VideoView, 2 the engine, 3 the system MediaPlayer. */
    @IntDef(1, 2, 3)
    @Retention(AnnotationRetention.SOURCE)
    annotation class playerCoreMode

    /** 1 SurfaceView, 2 TextureView. */
    @IntDef(1, 2)
    @Retention(AnnotationRetention.SOURCE)
    annotation class renderViewType

    /** -1 no retry, 0 once more with the same URL, 1 once more on the next core. */
    @IntDef(-1, 0, 1)
    @Retention(AnnotationRetention.SOURCE)
    annotation class retryType

    /**
     * 2 buffering, 3 playing again after buffering, 4 first video frame, 5 quality switched,
     * 6 first audio frame, 7 (engine 10201), 9 retrying the same URL, 10 retrying on another core;
     * other values are the core's own codes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Info

    val playState: PlayState

    val playerLifecycle: PlayerLifecycle

    fun setMediaItem(mediaItem: MediaItem)

    fun prepare(
        viewSlot: ViewGroup,
        @playerCoreMode playCoreMode: Int,
        @renderViewType renderViewType: Int,
        @retryType retryMode: Int = -1
    )

    fun start()

    fun seekTo(msec: Long)

    /** The position the next prepared stream starts from. */
    fun seekWhenPlay(msec: Long)

    fun pause()

    fun resume()

    fun stop()

    fun release()

    fun isPlaying(): Boolean

    fun getCurrentPosition(): Long

    fun getDuration(): Long

    fun addPlayerListener(listener: Listener)

    fun removePlayerListener(listener: Listener)

    fun getVideoSize(): Size

    /** 0..1 */
    fun setVolume(volume: Float)

    fun mute(isMute: Boolean)

    fun isMute(): Boolean

    fun setPlayRate(rate: Float)

    fun getPlayRate(): Float

    fun getPlayUrl(): String

    fun changeScaleMode(scaleMode: MGUMPConstValue.MGUScaleMode)

    fun getPlayCoreMode(): Int

    fun getRetryMode(): Int

    fun getRenderViewType(): Int

    fun <T, P> executeCommand(command: String, params: T?): P?

    fun <T> requireCommand(command: String, defaultValue: T?): T?

    fun <T> requireCommandAsync(command: String, defaultValue: T?, callback: CommandCallback)
}
