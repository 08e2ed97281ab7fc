package com.valrerex.capability.api

/**
 * One source's view of the device's playback capabilities (the portal service, the player, the
 * business); HardConfig merges the sources into the flags sent with the play-URL request.
 */
interface IHardConfig {
    fun flvEnable(): Boolean
    fun fps120Enable(): Boolean
    fun fps50Enable(): Boolean
    fun multiViewEnable(): Boolean
    fun avsEnable(): Boolean
    fun sup4kEnable(): Boolean
    fun com4kEnable(): Boolean
    fun ott4kEnable(): Boolean
    fun h265Enable(): Boolean
    fun drmEnable(): Boolean

    /** Audio Vivid level: 0 none, 1 stereo, 2 full. */
    fun vivid(): Int
}
