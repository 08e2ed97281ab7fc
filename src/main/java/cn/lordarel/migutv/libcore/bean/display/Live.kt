/*
 * Holds one live program's display data as an immutable record, combining text and flag fields
 * with the shared Image and NarratorInfo types and the same-package H5pic.
 */
package cn.lordarel.migutv.libcore.bean.display

import cn.lordarel.migutv.libcore.bean.vms.Image
import cn.lordarel.migutv.libcore.bean.vms.NarratorInfo

/**
 * Every property is read-only and non-nullable, so whatever builds a Live must supply each value;
 * only the entries inside narratorInfo may be null. As a data class, equals, hashCode and copy
 * cover all of these properties.
 */
data class Live(
    val appId: String,
    val commentaryTitle: String,
    val commentaryType: String,
    val duration: String,
    val endTime: Long,
    val h5pic: H5pic,
    val image: Image,
    val isShare: Int,
    val liveIsShare: String,
    val livePeriod: String,
    val liveShareMinute: String,
    val liveTrialSupport: String,
    val lowdelayCode: String,
    val mgdbId: String,
    val name: String,
    val narratorInfo: List<NarratorInfo?>,
    val pID: String,
    val prdpack_id: String,
    val prePeriod: String,
    val pricing_stage: Int,
    val replayIsShare: String,
    val replayPeriod: String,
    val replayShareMinute: String,
    val sort: Double,
    val startTime: Long,
    val startTimeStr: String,
    val subTitle: String,
    val type: String,
    val verticalStreamFlag: String
)
