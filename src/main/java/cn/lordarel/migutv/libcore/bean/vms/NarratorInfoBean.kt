package cn.lordarel.migutv.libcore.bean.vms

import cn.lordarel.migutv.libcore.bean.play.Tip
import java.io.Serializable

/** One narrator of a match: name, corner tags, and whether it has focus and is the one playing. */
data class NarratorInfoBean(
    val portraitName: String? = "",
    val pID: String? = "",
    val tip: Tip? = null,
    val definitionTip: String? = "",
    var isFocus: Boolean = false,
    var isPlay: Boolean = false
) : Serializable
