/*
 * Mutable record whose fields are all nullable; only countTo has a default, which is zero.
 */
package cn.lordarel.migutv.setting.record.model

data class AppointmentInfo(
    var sourceId: String?,
    var isSubscribe: Boolean?,
    var isOnline: Boolean?,
    var count:Int?,
    var countTo: Int? = 0
)
