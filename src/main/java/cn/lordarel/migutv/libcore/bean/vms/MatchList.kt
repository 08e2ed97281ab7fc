/*
 * Holds one match entry, with team pairings, optional score data and a list of live sources. Every
 * property has a default, so an instance can be built with no arguments. The last four properties
 * are mutable, so they can be set after the object is built, while the rest stay fixed.
 */
package cn.lordarel.migutv.libcore.bean.vms

import cn.lordarel.migutv.libcore.bean.display.ScoreInfo

/**
 * Defaults are empty strings, zeros and empty lists rather than null, but every type except
 * isMatchList still accepts null when passed explicitly, so readers must check for both. The
 * generated equals, hashCode and copy also cover the mutable properties.
 */
data class MatchList(
    val mgdbId: String? = "",
    val roomId: String? = "",
    val createDate: Int? = 0, 
    val title: String? = "", 
    val modifyTitle: String? = "", 
    val keyword: String? = "", 
    val startTime: Long? = 0, 
    val endTime: Long? = 0, 
    val matchStartTime: Long? = 0, 
    val pID: String? = "", 
    val projectId: String? = "",
    val competitionId: String? = "",
    val competitionName: String? = "",
    val seasonId: String? = "",
    val seasonName: String? = "",
    val competitionType: Int? = 0, 
    val competitionLogo: String? = "", 
    val activityType: String? = "", 
    val sportItemId: String? = "", 
    val matchStatus: String? = "", 
    val tipShow: String? = "", 
    val teamShowType: String? = "", 
    val mgdbName: String? = "",
    val winner: String? = "",
    val orderTag: Int? = 0,
    val stageRoundName: String? = "",
    val confrontTeams: List<ConfrontTeamsDTO>? = listOf(),
    val roundId: String? = "",
    val dataSourceId: String? = "",
    var isMatchList: Boolean = false, //是否是赛程列表，false则为赛事列表
    var scoreInfo: ScoreInfo? = null,
    var competitionRecommendId: String? = "",
    var multiPlayList: MultiPlayList? = null  //多直播源列表
)
