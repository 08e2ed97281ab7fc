package cn.lordarel.migutv.libcore.amber

import java.util.UUID

/** Parameters the analytics events share. */
object CommonParamUtil {

    private var pageSessionId = UUID.randomUUID().toString()

    /** The id of the page visit the events belong to (one per app run). */
    @JvmStatic
    fun getPageSessionId(): String = pageSessionId
}
