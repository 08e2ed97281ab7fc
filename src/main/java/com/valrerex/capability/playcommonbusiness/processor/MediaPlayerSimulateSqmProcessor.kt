package com.valrerex.capability.playcommonbusiness.processor

import android.os.Bundle
import android.os.SystemClock
import com.belvavex.PlaybackState
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.bus.SqmEventCenter

/**
 * The quality reports the business layer sends in the engine's stead (its own are bypassed, and
 * the system players have none): one start-up report per playback (first frame with its load
 * time, or the error that came first) and one end report with the time played.
 */
class MediaPlayerSimulateSqmProcessor : AbsProcessor(), EventCenter.EventListener {
    private var url = ""
    private var setPathAt = 0L
    private var started = false
    private var reported = false
    private var playingSince = 0L
    private var playedMs = 0L

    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onInfo(what: Int, extra: Int) {
            if (what != 3 || reported) return
            reported = true
            started = true
            val now = SystemClock.elapsedRealtime()
            val create = bus?.tagTime("p_create")
            startUp("1", hashMapOf("loadTime" to (now - setPathAt).toString(),
                "playerSDKConsume" to (if (create != null) now - create else 0).toString()))
        }

        override fun onError(what: Int, extra: Int, level: Int, bundle: Bundle?) {
            if (level == 2 || reported) return
            reported = true
            startUp("0", hashMapOf("errorCode" to what.toString(), "errorStage" to if (setPathAt == 0L) "resolve" else "player"))
        }

        override fun onPlaybackStateChanged(originState: PlaybackState, newState: PlaybackState) {
            val now = SystemClock.elapsedRealtime()
            if (playingSince > 0) playedMs += now - playingSince
            playingSince = if (newState == PlaybackState.STATE_RESUME) now else 0
            if (started && (newState == PlaybackState.STATE_STOP || newState == PlaybackState.STATE_COMPLETE)) {
                started = false
                bus?.sqmEventCenter?.report(SqmEventCenter.TYPE_PLAY_END, mapOf("url" to url, "playDuration" to playedMs.toString()))
            }
        }
    }

    private fun startUp(result: String, values: HashMap<String, String>) {
        val bus = bus ?: return
        values["result"] = result
        values["url"] = url
        values["playerCore"] = bus.playCoreMode.toString()
        bus.sqmEventCenter.report(SqmEventCenter.TYPE_START_UP, values)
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
        when (event.type) {
            "EVENT_ON_SET_VIDEO_PATH" -> {
                url = event.data as? String ?: ""
                setPathAt = SystemClock.elapsedRealtime()
                reported = false
                playedMs = 0
                playingSince = 0
            }
            "EVENT_RE_BOOTSTRAP", "EVENT_SWITCH_MEDIA_SOURCE" -> {
                setPathAt = 0
                reported = false
            }
        }
    }
}
