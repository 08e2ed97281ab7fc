package cn.lordarel.migutv.setting.model

/**
 * @desc  关注球员
 */
data class FollowPlayerBean(
    val teamId:String?,
    val playerId: String?,
    val playerName: String?,
    val playerLogo: String?,
    val teamLogo:String?,
    val teamName: String?,
    val playerFollowedCount: Int, // 关注数量
    val state: String,
    val sportItemId:String?,
)
