package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** One short video of a feed row. */
data class ShortVideoData(
    val pID: String? = "",
    val name: String? = ""
) : Serializable
