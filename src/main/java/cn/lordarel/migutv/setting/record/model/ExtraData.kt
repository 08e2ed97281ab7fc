/*
 * Holds a list of tabs plus header and page background picture strings.
 */
package cn.lordarel.migutv.setting.record.model

data class ExtraData(
    val tabs: List<Tab>,
    val headBackgroundPicture: String,
    val backgroundPicture: String

)
