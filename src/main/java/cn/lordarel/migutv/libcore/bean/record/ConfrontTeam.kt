/*
 * Holds one team's side of a matchup: name, image, score, supports.
 */
package cn.lordarel.migutv.libcore.bean.record

data class ConfrontTeam(
    val id: String,
    val image: String,
    val isHome: String,
    val name: String,
    val score: Int,
    val supports: Int
)
