package cn.lordarel.migutv.libplaydetail.widget.playseting.bean

import java.io.Serializable

/** One picture ratio on offer: its name, the player's scale mode, chosen now, chosen by a click. */
data class VideoScaleMode(
    val scaleDescName: String? = "",
    val scaleMode: Int = 0,
    var isViewSelected: Boolean? = false,
    var isOnclick: Boolean? = false
) : Serializable
