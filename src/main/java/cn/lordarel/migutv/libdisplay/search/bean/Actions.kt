/*
 * Wraps the single DefaultAction that this holder carries.
 */
package cn.lordarel.migutv.libdisplay.search.bean

data class Actions(
    val defaultAction: DefaultAction
)
