/*
 * Immutable team entry whose score and supports are integers.
 */
package cn.lordarel.migutv.setting.record.model

data class ConfrontTeam(

    val id: String,
    val image: String,
    val isHome: String,
    val name: String,
    val score: Int,
    val supports: Int
)
