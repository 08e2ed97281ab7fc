package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Score shown on an item: a rating ([score]), or a match's full-time goals of each side. */
data class ScoreInfo(
    val score: String? = "",
    val homeFullScore: String? = "",
    val guestFullScore: String? = ""
) : Serializable
