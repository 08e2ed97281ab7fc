package com.valrerex.capability.playcorebusiness

import android.util.Log
import com.belvavex.PlaybackState
import com.valrerex.capability.playcontract.log.BSPLogController
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter

/** Writes a player's business events and playback states to the log (added in debug log levels). */
class LogProcessor : AbsProcessor(), EventCenter.EventListener {
    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onPlaybackStateChanged(originState: PlaybackState, newState: PlaybackState) =
            log("state $originState -> $newState")

        override fun onError(what: Int, extra: Int, level: Int, bundle: android.os.Bundle?) = log("error $what/$extra level $level")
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

    override fun onEvent(event: EventCenter.Event) = log("event ${event.type} ${event.data ?: ""}")

    private fun log(text: String) = BSPLogController.logD(Log.DEBUG, "BusinessPlayer", text)
}
