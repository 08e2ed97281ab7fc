/*
 * Team entry keeping score and supports as strings; only isHome is var, defaulting to "1".
 */
package cn.lordarel.migutv.setting.record.model

data class ConfrontTeams(

    val id: String,
    val name: String = "",
    val supports: String,
    val image: String? = "",
    val supported: String,
    val score: String,
    var isHome: String = "1"
)
