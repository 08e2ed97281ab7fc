package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Where a group sits, for its expose events: page, group and page session. */
data class GroupExpose(
    val pageId: String = "",
    val groupId: String = "",
    val pageSessionId: String = ""
) : Serializable
