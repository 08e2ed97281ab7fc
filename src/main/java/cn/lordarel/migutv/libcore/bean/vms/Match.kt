package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/**
 * A match of a multi-sport event: two sides or a title only, or the "more" tile (a recommended
 * match, or a row of a project's or a nation's schedule). Times are ms; start and end decide its
 * state, matchStartTime is the time shown. competitionType 1: two sides (confrontTeams, isHome "1"
 * the home side); 0: no sides (a title, or an against-title over a modified title). The schedule
 * tags (1 = set) mark a final (goldTag), China taking part (chinaTag, shown when isChinaMatch is
 * false), a Chinese gold (chinaGoldTag) and a hot match (hotTag).
 */
data class Match(
    val mgdbId: String? = "",
    val modifyTitle: String? = "",
    val againstTitle: String? = "",
    val competitionType: Int? = 0,
    val matchStartTime: Long = 0,
    val startTime: Long? = 0,
    val endTime: Long? = 0,
    val confrontTeams: List<ConfrontTeamsDTO>? = null,
    var isMatchList: Boolean? = false,
    val majorTermName: String? = "",
    val majorTermLogo: Map<String, String>? = null,
    val presenters: List<Presenter>? = null,
    val highlights: String? = "",
    val chinaTag: Int? = 0,
    val isChinaMatch: Boolean? = null,
    val goldTag: Int? = 0,
    val chinaGoldTag: Int? = 0,
    val hotTag: Int? = 0
) : Serializable
