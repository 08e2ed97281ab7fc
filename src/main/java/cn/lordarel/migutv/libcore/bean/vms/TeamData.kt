package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** One competition of the follow filter: its project (足球, 篮球, …) and the ids of its season. */
data class TeamData(
    val competitionName: String? = null,
    val projectName: String? = null,
    val competitionId: String? = null,
    val competitionIdFk: String? = null,
    val seasonId: String? = null,
    val seasonIdFk: String? = null
) : Serializable
