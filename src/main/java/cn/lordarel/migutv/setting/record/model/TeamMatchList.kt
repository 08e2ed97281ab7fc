/*
 * Holds matches as a map from nullable keys to nullable TeamMatch lists, and every property falls
 * back to zero or empty when omitted.
 */
package cn.lordarel.migutv.setting.record.model

data class TeamMatchList(
        val sysdate: Long? = 0,
        val days: List<String>? = emptyList(),
        val matchList: Map<String?, List<TeamMatch>?>? = emptyMap(),
        val refreshInterval: Int? = 0
)
