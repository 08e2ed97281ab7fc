package cn.lordarel.migutv.bsp

import android.view.ViewGroup
import cn.lordarel.migutv.bsp_manager.BspPlayerManager
import cn.lordarel.migutv.bsp_manager.listener.BspPlayerPlayListener

/**
 * The inline player of a feed item: plays a content id through BspPlayerManager into [container]
 * (the player's view fills it) and tells [listener] how the playback goes. One content at a time:
 * a new start stops the one before.
 */
class BspVideoViewController(private val container: ViewGroup, private val listener: BspPlayerPlayListener) {

    private var manager: BspPlayerManager? = null

    fun startPlay(contentId: String) {
        stopPlayBack()
        manager = BspPlayerManager.Builder(container.context).setOnBspPlayerListener(listener).build().apply {
            startPlay(contentId)
            container.addView(bspPlayerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun isPlaying(): Boolean = manager?.isPlaying() ?: false

    fun pause() {
        manager?.pause()
    }

    fun resume() {
        manager?.resume()
    }

    /** Stops and releases the player and takes its view out of the container. */
    fun stopPlayBack() {
        val playing = manager ?: return
        manager = null
        playing.stop()
        container.removeView(playing.bspPlayerView)
        playing.releasePlayerView()
    }
}
