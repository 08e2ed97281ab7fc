/*
 * Immutable record of one match, combining competition, season and round identifiers, status
 * strings and Long start and end times with a list of TeamConfront entries.
 */
package cn.lordarel.migutv.setting.record.model

/**
 * Every property is non-null and has no default, so constructing a TeamMatch needs all twenty-two
 * values.
 */
data class TeamMatch(
        val competitionId: String,
        val competitionLogo: String,
        val competitionName: String,
        val competitionType: Int,
        val confrontTeams: List<TeamConfront>,
        val createDate: Int,
        val dataSourceId: String,
        val endTime: Long,
        val keyword: String,
        val matchStartTime: Long,
        val matchStatus: String,
        val mgdbId: String,
        val mgdbName: String,
        val projectId: String,
        val roundId: String,
        val seasonId: String,
        val seasonName: String,
        val stageRoundName: String,
        val startTime: Long,
        val teamShowType: String,
        val tipShow: String,
        val title: String
)
