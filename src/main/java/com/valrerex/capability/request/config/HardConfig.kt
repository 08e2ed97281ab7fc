package com.valrerex.capability.request.config

import com.valrerex.capability.api.IHardConfig

/**
 * The merged playback capabilities: a flag is on only when every source that is set allows it
 * (and at least one is set); vivid is the lowest level among the sources set.
 */
object HardConfig {
    @JvmStatic
    var serviceHardConfig: IHardConfig? = null

    @JvmStatic
    var playerHardConfig: IHardConfig? = null

    @JvmStatic
    var businessHardConfig: IHardConfig? = null

    private fun all(flag: (IHardConfig) -> Boolean): Boolean {
        val sources = listOfNotNull(serviceHardConfig, playerHardConfig, businessHardConfig)
        return sources.isNotEmpty() && sources.all(flag)
    }

    @JvmStatic fun flvEnable() = all { it.flvEnable() }
    @JvmStatic fun fps120Enable() = all { it.fps120Enable() }
    @JvmStatic fun fps50Enable() = all { it.fps50Enable() }
    @JvmStatic fun multiViewEnable() = all { it.multiViewEnable() }
    @JvmStatic fun avsEnable() = all { it.avsEnable() }
    @JvmStatic fun sup4kEnable() = all { it.sup4kEnable() }
    @JvmStatic fun com4kEnable() = all { it.com4kEnable() }
    @JvmStatic fun ott4kEnable() = all { it.ott4kEnable() }
    @JvmStatic fun h265Enable() = all { it.h265Enable() }
    @JvmStatic fun drmEnable() = all { it.drmEnable() }

    @JvmStatic
    fun vivid(): Int = listOfNotNull(serviceHardConfig, playerHardConfig, businessHardConfig)
        .minOfOrNull { it.vivid() } ?: 0

    /** The portal's DRM white list on its own; null when the portal gave no config. */
    @JvmStatic
    fun isServiceDrmEnable(): Boolean? = serviceHardConfig?.drmEnable()
}
