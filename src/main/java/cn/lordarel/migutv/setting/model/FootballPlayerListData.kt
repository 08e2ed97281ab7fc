package cn.lordarel.migutv.setting.model

/**
 * @desc  球队球员数据
 */
data class FootballPlayerListData(
    val figures: List<FootballPlayerListBean>?,
    val teamInfo: TeamInfoBean?
)
