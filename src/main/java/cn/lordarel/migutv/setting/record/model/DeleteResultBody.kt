/*
 * Holds a result code and description; both are mutable, nullable and default to empty strings.
 */
package cn.lordarel.migutv.setting.record.model

data class DeleteResultBody(
    var resultCode: String? = "",
    var resultDesc: String? = ""
)
