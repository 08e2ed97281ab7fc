package cn.lordarel.migutv.setting.model

// 球员信息
data class FootballPlayerListBean(
    val figureId: String,
    val jerseyNum: String,
    val playerName: String,
    var imgUrl: String? = "",
    val wcFigureId: String
)
