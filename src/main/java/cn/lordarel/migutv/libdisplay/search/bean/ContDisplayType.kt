/*
 * Serializable display type with a count; isShowLineView is its only mutable field.
 */
package cn.lordarel.migutv.libdisplay.search.bean

import java.io.Serializable

data class ContDisplayType(
    val count: Int,
    val name: String,
    val value: String,
    var isShowLineView: Boolean
):Serializable{

}
