/*
 * Response wrapper carrying status strings, untyped serverOptions and the list of tab entries.
 */
package cn.lordarel.migutv.setting.record.model

data class TeamDetailTabBody(
    val resultCode: String,
    val initialized: String,
    val sysdate: String,
    val serverOptions: Any,
    val tabs: List<TeamDetailTab>
)
