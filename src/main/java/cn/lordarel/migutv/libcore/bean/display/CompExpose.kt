package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Where a component sits, for its expose and click events: page, group, component and page session. */
data class CompExpose(
    val pageId: String = "",
    val groupId: String = "",
    val compId: String = "",
    val pageSessionId: String = ""
) : Serializable
