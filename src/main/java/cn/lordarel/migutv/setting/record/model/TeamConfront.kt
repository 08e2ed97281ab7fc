/*
 * Per-team matchup entry; score and supports are ints, and only isHome can change.
 */
package cn.lordarel.migutv.setting.record.model

data class TeamConfront(
    val id: String,
    val image: String,
    var isHome: String,
    val name: String,
    val score: Int,
    val supports: Int
)
