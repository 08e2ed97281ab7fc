package cn.lordarel.migutv.libcore.bean.content

import java.io.Serializable

/** A corner mark that applies between startTime and endTime. */
data class LimitedTimeTip(
    val code: String? = "",
    val startTime: String? = "",
    val endTime: String? = ""
) : Serializable
