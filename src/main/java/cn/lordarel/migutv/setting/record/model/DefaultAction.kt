/*
 * Holds a named, typed action with its parameters and minimum Android and iOS versions.
 */
package cn.lordarel.migutv.setting.record.model

data class DefaultAction(
    val androidMinVersion: String,
    val iosMinVersion: String,
    val name: String,
    val params: Params,
    val type: String
)
