package com.valrerex.capability.playcorebusiness.bus

import com.belvavex.MGUMPConstValue
import com.belvavex.PlaybackState
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem

/**
 * The controller a player view hands out: it passes each call to the controller of the player
 * that plays now (set by the proxy when it creates one); with none, calls do nothing and queries
 * answer "nothing plays". setNextPlayerCore works on the view's settings, player or not.
 */
class PlaybackControllerWrapper(private val bus: Bus) {
    private var controller: PlaybackController? = null

    fun setTurePlaybackController(controller: PlaybackController) {
        this.controller = controller
    }

    fun clearTurePlaybackController() {
        controller = null
    }

    fun releasePlayer() {
        controller?.releasePlayer()
    }

    fun replay(mediaItem: MediaItem) = controller?.replay(mediaItem)

    fun pause() = controller?.pause()

    fun resume() = controller?.resume()

    fun seekTo(mSec: Long) = controller?.seekTo(mSec)

    fun isPlaying(): Boolean = controller?.isPlaying == true

    fun getCurrentPosition(): Long = controller?.currentPosition ?: 0

    fun getDuration(): Long = controller?.duration ?: 0

    fun getPlayState(): PlaybackState = controller?.playState ?: PlaybackState.STATE_IDLE

    fun getFinalVideoUrl(): String = controller?.finalVideoUrl ?: ""

    fun isRenderStarted(): Boolean = controller?.isRenderStarted == true

    fun setMutePlay(isMute: Boolean) = controller?.setMutePlay(isMute)

    fun setScaleModel(mode: MGUMPConstValue.MGUScaleMode) {
        bus.playerScaleMode = mode
        controller?.setScaleModel(mode)
    }

    fun setPlaySpeed(speed: Float) = controller?.setPlaySpeed(speed)

    fun getCurrentPlayerCore(): Int = bus.playCoreMode

    fun setNextPlayerCore(playerCore: Int) {
        bus.playCoreMode = playerCore
    }
}
