/*
 * Holds one content entry's display, scheduling, sharing, pricing and tip data, plus three mutable
 * flags that track playback, focus and user-click state. Because it is Serializable, an instance
 * can be passed whole wherever Java serialization is used, as long as every nested object it holds
 * is serializable too.
 */
package cn.lordarel.migutv.libcore.bean.vms

import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import cn.lordarel.migutv.libcore.bean.play.Tip
import com.valrerex.foundation.bean.arouter.Action
import java.io.Serializable

/**
 * The mutable flags are constructor properties, so they count in the generated equals and
 * hashCode. Toggling them changes equality and the hash, which matters if an instance sits in a
 * hash-based collection or is compared by value.
 */
data class Recommend(
    val action: Action?,
    val appId: String?,  //app id
    val duration: String?,  //视频时长
    val endTime: Long,  //结束时间
    val h5pic: H5picAllViewList?,
    val image: ImageAllViewList?,
    val isShare: Int,
    val liveIsShare: String?,
    val livePeriod: String?,  //直播场次
    val liveShareMinute: String?,
    val liveTrialSupport: String?,
    val lowdelayCode: String?,
    val mgdbId: String?,
    val name: String?,  //名称
    val pID: String?,
    val prdpack_id: String?,
    val prePeriod: String?,  //预告期数
    val pricing_stage: Int,  //付费类型
    val programTypeV2: String?,  //节目类型
    val replayIsShare: String?,
    val replayPeriod: String?,  //回看期数
    val replayShareMinute: String?,  //回看可分享时间
    val sort: Double,  //排序标识
    val startTime: Long,  //开始时间
    val type: String?,  //类型
    val verticalStreamFlag: String?,
    var isVideoPlaying: Boolean = false,
    var isFocused: Boolean? = false,
    var isUserItemClick: Boolean =
        false,
    val limitedTimeTips: List<LimitedTimeTip>?,  //角标
    val tip: Tip?,
    val programType: String?,
    val playContentType: String?,
) : Serializable
