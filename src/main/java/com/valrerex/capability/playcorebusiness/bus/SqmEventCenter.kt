package com.valrerex.capability.playcorebusiness.bus

import android.content.Context
import com.belvavex.interfaces.MGUMediaPlayer
import com.valrerex.capability.playermonitor.PlayTraceStore
import com.valrerex.capability.playermonitor.PlayerMonitor
import java.lang.ref.WeakReference

/**
 * The player view's quality reports: each report (a type and its values) gets the player's id and
 * goes to the view's callback; with the player monitor on it is also fed to the monitor, and a
 * start-up report is kept as a play trace.
 */
class SqmEventCenter(private val context: Context, private val callback: SqmReportCallback?) {
    interface SqmReportCallback {
        fun onReport(data: Map<String, String>)
    }

    var playerRef: WeakReference<MGUMediaPlayer?>? = null

    var playerId: String = ""
        private set

    fun bindPlayerId(id: String) {
        playerId = id
    }

    /** Sends one report; the map handed on is a HashMap the callback may add to. */
    fun report(type: String, values: Map<String, String>) {
        val data = HashMap(values)
        data["type"] = type
        data["PlayerID"] = playerId
        callback?.onReport(data)
        if (PlayerMonitor.isPlayerMonitorOpen()) {
            // queued behind the monitor's own note of a new player (the engine's first frame jumps the queue)
            Bus.mainHandler.post { PlayerMonitor.feedSQMData(data) }
            if (type == TYPE_START_UP) PlayTraceStore.record(context, data)
        }
    }

    companion object {
        /** The start-up of a playback: how long it took, and whether the first frame came. */
        const val TYPE_START_UP = "58000000"

        /** The end of a playback: how long it played. */
        const val TYPE_PLAY_END = "60100000"
    }
}
