package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** A recommended match of a multi-sport event: two sides or a title only, or the "more" tile. */
data class Match(
    val mgdbId: String? = "",
    val modifyTitle: String? = "",
    val againstTitle: String? = "",
    val competitionType: Int? = 0,
    val matchStartTime: Long = 0,
    val startTime: Long? = 0,
    val endTime: Long? = 0,
    val confrontTeams: List<ConfrontTeamsDTO>? = null,
    var isMatchList: Boolean? = false
) : Serializable
