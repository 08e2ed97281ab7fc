/*
 * Holds one replay entry's metadata, image lists and play tip in a serializable record, alongside
 * mutable playback, focus and click flags for the item.
 */
package cn.lordarel.migutv.libcore.bean.vms

import cn.lordarel.migutv.libcore.bean.play.Tip
import java.io.Serializable

/**
 * Only programType and playContentType lack defaults, so every constructor call must pass them.
 * The generated equals, hashCode and copy include the var flags, so toggling isFocused or
 * isVideoPlaying changes equality. Java serialization fails at runtime if a non-null h5pic, image
 * or tip value is not itself Serializable.
 */
data class Replay(
    val appId: String? = "",
    val duration: String? = "",
    val endTime: Int = 0,
    val h5pic: H5picAllViewList? = null,
    val image: ImageAllViewList? = null,
    val isShare: Int = 0,
    val liveIsShare: String? = "",
    val livePeriod: String? = "",
    val liveShareMinute: String? = "",
    val liveTrialSupport: String? = "",
    val lowdelayCode: String? = "",
    val mgdbId: String? = "",
    val name: String? = "",
    val pID: String? = "",
    val prdpack_id: String? = "",
    val prePeriod: String? = "",
    val pricing_stage: Int = 0,
    val programTypeV2: String? = "",
    val replayIsShare: String? = "",
    val replayPeriod: String? = "",
    val replayShareMinute: String? = "",
    val sort: Double = 0.0,
    val startTime: Int = 0,
    val type: String? = "",
    val verticalStreamFlag: String? = "",
    var isVideoPlaying: Boolean? = false,
    var isFocused: Boolean? = false,
    var isUserItemClick: Boolean = false,// 用户是否点击了该条目
    val tip: Tip? = null,
    val programType: String?,
    val playContentType: String?,
) : Serializable
