package cn.lordarel.migutv.bsp.processors

import android.os.SystemClock
import com.belvavex.PlaybackState
import com.ixvevik.player.IMGPlayer
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter

/**
 * The playback's analytics: amberVideoStart/End/Heart give the values of the video_play_start,
 * _end and _heart events of the content playing now (null before its first frame): content,
 * play URL, player core, start-up time, position and the time it has played.
 */
class BspPlayerSqmProcessor : AbsProcessor(), EventCenter.EventListener {
    private var playUrl: String? = null
    private var setPathAt = 0L
    private var renderAt = 0L
    private var loadTime = 0L
    private var playedMs = 0L
    private var playingSince = 0L
    private var position = 0L
    private var duration = 0L

    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onInfo(what: Int, extra: Int) {
            if (what == IMGPlayer.MEDIA_INFO_VIDEO_RENDERING_START && renderAt == 0L) {
                renderAt = SystemClock.elapsedRealtime()
                loadTime = renderAt - setPathAt
            }
        }

        override fun onPlayPositionChanged(currentPosition: Long, duration: Long) {
            position = currentPosition
            this@BspPlayerSqmProcessor.duration = duration
        }

        override fun onPlaybackStateChanged(originState: PlaybackState, newState: PlaybackState) {
            val now = SystemClock.elapsedRealtime()
            if (playingSince > 0) playedMs += now - playingSince
            playingSince = if (newState == PlaybackState.STATE_RESUME || newState == PlaybackState.STATE_STARTED) now else 0
        }
    }

    override fun active(bus: Bus) {
        super.active(bus)
        bus.eventCenter.addEventListener(this)
        bus.playbackEventCenter.addPlayerListener(playerListener)
    }

    override fun inActive() {
        bus?.eventCenter?.removeEventListener(this)
        bus?.playbackEventCenter?.removePlayerListener(playerListener)
        super.inActive()
    }

    override fun onEvent(event: EventCenter.Event) {
        if (event.type != "EVENT_ON_SET_VIDEO_PATH") return
        playUrl = event.data as? String
        setPathAt = SystemClock.elapsedRealtime()
        renderAt = 0
        loadTime = 0
        playedMs = 0
        playingSince = 0
        position = 0
    }

    private fun base(): HashMap<String, String>? {
        val bus = bus ?: return null
        if (renderAt == 0L) return null
        val contentId = (bus.mediaSource as? cn.lordarel.migutv.bsp.resolver.ContentIdResolver.ContentIdMediaSource)?.contentId
        return hashMapOf(
            "contentId" to (contentId ?: ""), "playUrl" to (playUrl ?: ""),
            "playSessionId" to bus.playbackController.getFinalVideoUrl().substringAfter("sessionid=", ""),
            "playerCore" to bus.playCoreMode.toString(), "position" to position.toString(), "duration" to duration.toString()
        )
    }

    fun amberVideoStart(): Map<String, String>? = base()?.apply { put("loadTime", loadTime.toString()) }

    fun amberVideoEnd(): Map<String, String>? = base()?.apply { put("playDuration", playedNow().toString()) }

    fun amberVideoHeart(): Map<String, String>? = base()?.apply { put("playDuration", playedNow().toString()) }

    private fun playedNow() = playedMs + if (playingSince > 0) SystemClock.elapsedRealtime() - playingSince else 0
}
