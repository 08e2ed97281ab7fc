/*
 * Holds one followed team, where logo and sportItemId may be null but the team id and name may
 * not.
 */
package cn.lordarel.migutv.setting.model

data class FollowTeamBean(
    val teamid: String,
    val name: String,
    val logo: String?,
    val sportItemId:String?,
)
