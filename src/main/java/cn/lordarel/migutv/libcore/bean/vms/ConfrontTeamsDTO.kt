package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** One side of a match: isHome "1" marks the home team; score as the server sends it. */
data class ConfrontTeamsDTO(
    val teamId: String? = "",
    val name: String? = "",
    val image: String? = "",
    var isHome: String? = "",
    val score: String? = ""
) : Serializable
