package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** The live score of a match: full-time scores of both sides, as the score server sends them. */
data class BodyData(
    val mgdbId: String? = "",
    val homeFullScore: String? = "",
    val guestFullScore: String? = ""
) : Serializable
