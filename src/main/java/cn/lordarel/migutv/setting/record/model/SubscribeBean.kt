package cn.lordarel.migutv.setting.record.model

import com.valrerex.foundation.bean.arouter.Action

/**
 * One reservation (a match or a programme). competitionType "1" has two sides, "0" has none;
 * times are epoch ms; teamShowType "0" puts the first team at home, "1" the second.
 */
data class SubscribeBean(
    val sourceId: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val competitionType: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val teamShowType: String? = null,
    val confrontTeams: List<ConfrontTeam>? = null,
    val action: Action? = null
) {
    /** One side: score "-1" while none is known. */
    data class ConfrontTeam(
        var isHome: String? = null,
        val image: String? = null,
        val name: String? = null,
        val score: String? = null
    )
}
