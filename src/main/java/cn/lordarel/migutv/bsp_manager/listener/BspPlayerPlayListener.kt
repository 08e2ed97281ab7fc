package cn.lordarel.migutv.bsp_manager.listener

import com.belvavex.PlaybackState

/** A BspPlayerManager's playback, as its host hears it; every callback has an empty body. */
interface BspPlayerPlayListener {
    fun onPlayPrepared() {}
    fun onMediaInfoBufferingStart() {}
    fun onMediaInfoBufferingEnd() {}
    fun onMediaInfoVideoRenderingStart() {}
    fun onPlayPositionChanged(currentPosition: Long, duration: Long) {}
    fun onPlaybackStateChanged(originState: PlaybackState, newState: PlaybackState) {}
    fun onSeekComplete() {}
    fun onPlayComplete(extra: Int, level: Int, errorCode: Int) {}

    /** Playback failed for good (after its one retry on the other core). */
    fun onPlayError(what: Int, message: String) {}

    /** The error tip the player shows over the video (BspPlayErrorProcessor). */
    fun onPlayErrorTips(what: Int, tips: String) {}
}
