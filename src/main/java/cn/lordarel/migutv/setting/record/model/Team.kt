/*
 * Plain value holder for one team; home status is a string, not a boolean.
 */
package cn.lordarel.migutv.setting.record.model

data class Team(
    val isHome: String,
    val teamId: String,
    val teamLogo: String,
    val teamName: String
)
