package com.valrerex.capability.playcorebusiness.config

import android.content.Context
import com.belvavex.configs.MGUPlayerConfig
import com.belvavex.configs.MGUSequenceConfig
import com.ixvevik.player.playerConfig.MGSequenceConfig
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem

/** The engine config for one item: the caller's per-item config, else the view's, else the defaults; with the item's logo. */
object PlayerConfigFactory {
    fun createConfig(bus: Bus, item: MediaItem): MGUPlayerConfig {
        val config = bus.simplePlayerConfig?.playerConfig(item) ?: bus.playerConfig ?: MGUPlayerConfig()
        config.logoConfig = initLogoConfig(bus.activity, item)
        return config
    }

    /** The item's logo in the top right corner, for the whole programme; null when it has none. */
    fun initLogoConfig(context: Context, item: MediaItem): MGUSequenceConfig? {
        val path = item.logoPath ?: return null
        return MGUSequenceConfig().apply {
            logoInfos.add(MGSequenceConfig.SeqInfo().apply {
                this.path = path
                x = 0.85f
                y = 0.05f
                width = 0.1f
                height = 0.06f
            })
        }
    }
}
