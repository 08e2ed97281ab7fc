/*
 * Mutable code/msg holder with a nullable FreeLimitDate list; serializing it also needs each
 * FreeLimitDate to be Serializable.
 */
package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

data class LimitFreeTip(
    var code: String,
    var msg: String,
    var freeLimitDates: List<FreeLimitDate>?
):Serializable
