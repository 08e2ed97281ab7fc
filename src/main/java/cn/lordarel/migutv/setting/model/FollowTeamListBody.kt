/*
 * Wraps the followed-team result, whose team list sits under the non-null data field.
 */
package cn.lordarel.migutv.setting.model

data class FollowTeamListBody(val data:FollowTeamListData)
