package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Score shown on an item. */
data class ScoreInfo(
    val score: String? = ""
) : Serializable
