package com.valrerex.capability.playcorebusiness.config

import com.belvavex.configs.MGUPlayerConfig
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem

/** A caller's player settings per item (in place of one fixed MGUPlayerConfig); null: the view's own. */
fun interface IPlayerConfig {
    fun playerConfig(mediaItem: MediaItem): MGUPlayerConfig?
}
