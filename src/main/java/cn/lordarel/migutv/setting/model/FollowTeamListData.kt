/*
 * Holds the followed teams; the list itself may be null, so callers must handle a missing list.
 */
package cn.lordarel.migutv.setting.model

data class FollowTeamListData(val teamList: List<FollowTeamBean>?)
