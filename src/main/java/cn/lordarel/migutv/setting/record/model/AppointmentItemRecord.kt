/*
 * Groups a type, a name and a title flag with an untyped, nullable subscription list.
 */
package cn.lordarel.migutv.setting.record.model

data class AppointmentItemRecord(
    val type: Int,
    val name: String,
    val showTitle:Boolean,
    val subscribeList:List<Any>?
)
