/*
 * Immutable record of one replay item, bundling timing, sharing, period and pricing fields with a
 * nested H5pic value.
 */
package cn.lordarel.migutv.setting.record.model

/**
 * Only endTime, startTime, isShare, pricing_stage and sort are numeric; every other field except
 * h5pic is a String.
 */
data class Replay(
    val appId: String,
    val duration: String,
    val endTime: Int,
    val h5pic: H5pic,
    val isShare: Int,
    val liveIsShare: String,
    val livePeriod: String,
    val liveShareMinute: String,
    val liveTrialSupport: String,
    val lowdelayCode: String,
    val mgdbId: String,
    val name: String,
    val pID: String,
    val prdpack_id: String,
    val prePeriod: String,
    val pricing_stage: Int,
    val replayIsShare: String,
    val replayPeriod: String,
    val replayShareMinute: String,
    val sort: Double,
    val startTime: Int,
    val type: String,
    val verticalStreamFlag: String
)
