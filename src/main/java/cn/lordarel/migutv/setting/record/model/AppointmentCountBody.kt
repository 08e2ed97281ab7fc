/*
 * Holds two required counts and a source id, with no defaults and no nullable fields.
 */
package cn.lordarel.migutv.setting.record.model

data class AppointmentCountBody(
    val count: Int,
    val countTo: Int,
    val sourceId: String
)
