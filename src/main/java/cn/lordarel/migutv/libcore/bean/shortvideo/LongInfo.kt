package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** The long video a short one belongs to. */
data class LongInfo(
    val pID: String? = "",
    val name: String? = ""
) : Serializable
