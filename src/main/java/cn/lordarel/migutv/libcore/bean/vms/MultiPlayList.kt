package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** The other live sources of a match (replay list and live list). */
data class MultiPlayList(
    val liveList: List<MultiplyViewItem>? = null,
    val replayList: List<MultiplyViewItem>? = null
) : Serializable
