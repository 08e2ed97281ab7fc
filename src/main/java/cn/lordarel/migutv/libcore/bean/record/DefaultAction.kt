/*
 * Holds an action's type, name, params and minimum Android and iOS versions.
 */
package cn.lordarel.migutv.libcore.bean.record

data class DefaultAction(
    val androidMinVersion: String,
    val iosMinVersion: String,
    val name: String,
    val params: Params,
    val type: String
)
