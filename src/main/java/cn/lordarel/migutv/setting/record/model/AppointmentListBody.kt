/*
 * Wraps an AppointmentListData in one required, non-null data field.
 */
package cn.lordarel.migutv.setting.record.model

data class AppointmentListBody(
    val data: AppointmentListData
)
