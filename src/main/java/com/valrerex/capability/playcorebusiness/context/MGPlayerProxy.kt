package com.valrerex.capability.playcorebusiness.context

import com.belvavex.interfaces.MGUMediaPlayer
import com.valrerex.capability.playcorebusiness.BusinessPlayerView
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem

/**
 * The business view's player: a light start-up (START_PLAYER_LIGHT) plays the next item in the
 * player it already has; a full one makes a new player each time.
 */
class MGPlayerProxy(bus: Bus) : BaseMGPlayerProxy(bus) {
    override fun shouldSwitchProgram(): Boolean =
        bus.startPlayerStrategy == BusinessPlayerView.START_PLAYER_LIGHT && player != null

    override fun initPlayerWithMediaType(mediaItem: MediaItem, player: MGUMediaPlayer) {
        player.setVideoRenderType((bus.mediaType ?: mediaItem.mediaType)?.viewType)
    }

    /** The normal type needs nothing after the start. */
    override fun playerSettingsWithMediaType(mediaItem: MediaItem?) {}
}
