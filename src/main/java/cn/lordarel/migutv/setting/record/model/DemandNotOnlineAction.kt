/*
 * Immutable action holding a name, a type and a nested parameter object, all required.
 */
package cn.lordarel.migutv.setting.record.model

data class DemandNotOnlineAction(
    val name: String,
    val type: String,
    val params: DemandNotOnlineActionParams
)
