/*
 * One tab entry; isShow is a string flag and extra stays untyped.
 */
package cn.lordarel.migutv.setting.record.model

data class TeamDetailTab(
    val name: String,
    val type: String,
    val platform: String,
    val url: String,
    val isShow: String,
    val extra: Any
)
