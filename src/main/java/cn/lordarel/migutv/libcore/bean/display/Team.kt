package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** One side of a match; isHome stays a string flag. */
data class Team(
    val isHome: String = "",
    val teamId: String = "",
    val teamLogo: String = "",
    val teamName: String = ""
) : Serializable
