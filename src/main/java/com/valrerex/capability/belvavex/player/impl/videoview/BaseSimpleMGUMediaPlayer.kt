/*
 * Supplies default bodies for the MGUMediaPlayer methods, so a player that implements
 * BaseSimpleMGUMediaPlayer only overrides the ones it really supports. Most setters here do
 * nothing, and queries return fixed neutral values: empty or "null" strings, false, -1, and 1 for
 * the aspect ratio parts. Many defaults are deprecated, with ReplaceWith targets naming
 * MGUMGPlayer. No state is kept, so calls may come in any order.
 */
package com.valrerex.capability.belvavex.player.impl.videoview

import com.ixvevik.player.playerConfig.MGOnlineConfig
import com.belvavex.MGUMPConstValue
import com.belvavex.MGUPlayerDotInfo
import com.belvavex.StreamInfo
import com.belvavex.configs.MGUPlayerConfig
import com.belvavex.configs.MGUSequenceConfig
import com.belvavex.interfaces.MGUMediaPlayer
import com.belvavex.interfaces.MGUPlayerReuseInfoListener
import com.belvavex.interfaces.MGUPlayerSubtitleListener

/**
 * 暂未支持功能，统一接口
 */
abstract interface BaseSimpleMGUMediaPlayer : MGUMediaPlayer{

    override  fun setOnReuseInfoListener(listener: MGUPlayerReuseInfoListener) {

    }
    override  fun getDebugInfoStr(): String {
        return ""
    }

    /**
     * Reports that no player reuse took place.
     */
    override  fun isPlayerReuse(): Boolean {
        return false
    }

    /**
     * 获得当前播放的域名
     */
    override  fun getCurrentDomain(): String {
        // Returns the four-letter text "null", not a Kotlin null or an empty string, so a caller
        // that tests only for empty sees a value.
        return "null"
    }

    /**
     * 获得当前播放的协议
     */
    override  fun getCurrentProtocol(): String {
        return "null"
    }

    /**
     * 获取playUrl真实数据的ip
     */
    override  fun getCdnIp(): String {
        // Empty here, unlike the domain and protocol queries above, which return "null".
        return ""
    }

    /**
     * 获取playUrl真实数据的domain
     */
    override  fun getCdnDomain(): String {
        return ""
    }

    /**
     * 注册字幕功能监听
     */
    override  fun setOnSubtitleListener(listener: MGUPlayerSubtitleListener?) {

    }

    /**
     * 是否显示字幕显示
     */
    override  fun showSubtitle(show: Boolean) {

    }

    /**
     * 根据索引设置播放字幕
     */
    override  fun selectSubtitle(index: Int): Int {
        // Returns -1 for every index, since no subtitle track can be chosen.
        return -1
    }

    /**
     * Numerator and denominator of 1 give a ratio of 1, so a width scaled by num/den is unchanged,
     * e.g. 1280 * 1 / 1 = 1280.
     */
    override fun getVideoSarNum(): Int {
        return 1
    }

    override fun getVideoSarDen(): Int {
        return 1
    }

    override fun setPlaybackVolume(volume: Float) {
        TODO("Not yet implemented")
    }

    /**
     * -1 for any track type, meaning no track is reported as selected.
     */
    override fun getSelectedTrack(trackType: Int): Int {
        return -1
    }

    override fun selectAudio(audioIndex: Int): Int {
        return -1
    }

    /**
     * Returns false for any list, null included, and no seek happens.
     */
    override fun seekToDotInfo(dotInfos: MutableList<MGUPlayerDotInfo>?): Boolean {
        return false
    }

    /**
     * Returns false for every rate, so callers can tell the speed did not change.
     */
    override fun setPlaybackRate(rate: Float): Boolean {
        return false
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.setMaxBufferDurSec"))
    override fun setMaxBufferDurSec(value: Int) {
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.playerSupportMethods"))
    override fun playerSupportMethods(): String {
        return ""
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.setAppMapToSqm"))
    override fun setAppMapToSqm(appMap: MutableMap<*, *>?): Int {
        return -1
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.addSQMParameter"))
    override fun addSQMParameter(params: MutableMap<String, String>?) {

    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.configure"))
    override fun configure(config: MGUPlayerConfig?) {

    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.setSubtitleFontColor"))
    override fun setSubtitleFontColor(fontColor: Int) {
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.setVideoRenderType"))
    override fun setVideoRenderType(mode: MGUMPConstValue.MGRenderMode?) {
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.configureJson"))
    override fun configureJson(onlineConfig: MGOnlineConfig?) {
    }

    /**
     * Not deprecated, yet empty: a player that does not override this ignores the stream it is
     * given.
     */
    override fun setVideoPath(streamInfo: StreamInfo?) {
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.playLiveSeek"))
    override fun playLiveSeek(timeMs: Int) {
    }

    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.playLiveSeek"))
    override fun playLiveSeek(url: String, timeMs: Int) {
    }

    override fun playQuality(
        streamInfo: StreamInfo?,
        mode: MGUMPConstValue.MGUChangeQualityMode?,
        config: MGUSequenceConfig?
    ) {
    }

    /**
     * Only this path-based overload is deprecated; the StreamInfo overload above is not.
     */
    @Deprecated("此方法仅在 MGUMGPlayer 实现", ReplaceWith("MGUMGPlayer.playQuality"))
    override fun playQuality(
        path: String?,
        mode: MGUMPConstValue.MGUChangeQualityMode?,
        config: MGUSequenceConfig?
    ) {
    }

    /**
     * Empty default, so a player that does not override it ignores seeks.
     */
    override fun seekTo(msec: Int) {
    }


}
