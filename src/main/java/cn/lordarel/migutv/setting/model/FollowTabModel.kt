/*
 * Describes one follow tab by its shown title, page identifier and index position.
 */
package cn.lordarel.migutv.setting.model

data class FollowTabModel(
    val tabTitle:String,
    val tabPageId:String,
    val position:Int,
)
