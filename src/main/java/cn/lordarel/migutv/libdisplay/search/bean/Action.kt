/*
 * Names a typed action with its Params and minimum Android and iOS version strings.
 */
package cn.lordarel.migutv.libdisplay.search.bean

data class Action(
    val androidMinVersion: String,
    val iosMinVersion: String,
    val name: String,
    val params: Params,
    val type: String
)
