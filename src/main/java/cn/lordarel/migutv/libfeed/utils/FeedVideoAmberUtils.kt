package cn.lordarel.migutv.libfeed.utils

import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompExpose
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libcore.sdk.SDKConfig

/** The feed rows' analytics: the feed's page session, a short video's position exposure, the row's group exposure. */
class FeedVideoAmberUtils private constructor() {

    companion object {
        @JvmStatic
        val instance: FeedVideoAmberUtils? by lazy { FeedVideoAmberUtils() }

        /** The session of the feed rows' page: the device's uuid and the time it was set. */
        var pageSessionId = ""
    }

    fun setPageSessionId() {
        pageSessionId = SDKConfig.uuid + System.currentTimeMillis()
    }

    /** position_expose of [data] at [position] (reported 1-based) of the component [compExpose]. */
    fun amberEventPositionExpose(position: Int, compExpose: CompExpose?, data: ShortVideoData?) {
        compExpose ?: return
        val paramsMap = HashMap<String, String>()
        paramsMap[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = compExpose.pageSessionId.ifEmpty { pageSessionId }
        paramsMap[AmberEventConst.AmberParamKey.INDEX] = (position + 1).toString()
        paramsMap[AmberEventConst.AmberParamKey.PAGEID] = compExpose.pageId
        paramsMap[AmberEventConst.AmberParamKey.GROUPID] = compExpose.groupId
        paramsMap[AmberEventConst.AmberParamKey.COMPID] = compExpose.compId
        paramsMap[AmberEventConst.AmberParamKey.PROGRAMID] = data?.PID ?: ""
        paramsMap[AmberEventConst.AmberParamKey.ACTION_TYPE] = data?.action?.type ?: ""
        AnalyticsHelper.getSingleton()?.amberEventAction("position_expose", paramsMap)
    }

    /** group_expose of the row's group (its index reported 1-based). */
    fun amberEventGroupExpose(compBody: CompBody) {
        val groupExpose = compBody.groupExpose ?: return
        val paramsMap = HashMap<String, String>()
        paramsMap[AmberEventConst.AmberParamKey.GROUPID] = groupExpose.groupId
        paramsMap[AmberEventConst.AmberParamKey.PAGEID] = groupExpose.pageId
        paramsMap[AmberEventConst.AmberParamKey.INDEX] = (compBody.dataIndex + 1).toString()
        paramsMap[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = groupExpose.pageSessionId.ifEmpty { pageSessionId }
        AnalyticsHelper.getSingleton()?.amberEventAction("group_expose", paramsMap)
    }
}
