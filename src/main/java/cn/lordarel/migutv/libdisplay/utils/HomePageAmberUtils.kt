/*
 * Builds parameter maps for home page analytics events and hands each one to AnalyticsHelper's
 * amberEventAction under an event name. The events cover position and group exposure from a
 * CompBody, page start, and element clicks. getInstance returns one shared instance, but the
 * session id and target page id live in the companion object, so every caller reads and writes the
 * same values. Exposure events whose CompBody carries no session id use the shared pageSessionId,
 * which setPageSessionId fills and clearPageSessionId empties.
 */
package cn.lordarel.migutv.libdisplay.utils

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.sdk.SDKConfig
import cn.lordarel.migutv.libcore.utils.ArrayUtil
import cn.lordarel.migutv.libcore.utils.StringUtil

import com.valrerex.foundation.bean.arouter.Action
import com.valrerex.foundation.data.MasterObjectData
import com.google.gson.JsonObject

class HomePageAmberUtils { //点位数据上报
    /**
     * Returns the page id recorded by the latest amberEventPageStartExpose call, or an empty
     * string before any such call.
     */
    fun getTargetPageId(): String
    {
        return targetPageId;
    }

    companion object {
        const val TAG = "HomePageAmberUtils"
        @Volatile
        var homePageAmberUtils: HomePageAmberUtils? = null
        fun getInstance(): HomePageAmberUtils? {
            LogUtils.d(TAG,"getInstance")
            if (homePageAmberUtils == null) {
                synchronized(
                    HomePageAmberUtils::class.java
                ) {
                    if (homePageAmberUtils == null) {
                        LogUtils.d(TAG,"homePageAmberUtils new")
                        homePageAmberUtils = HomePageAmberUtils()
                    }
                }
            }
            return homePageAmberUtils
        }

        /**
         * Starts empty. Exposure events use it only when their CompBody's expose data has no
         * pageSessionId of its own.
         */
        var pageSessionId: String? = ""

        /**
         * Written by amberEventPageStartExpose and read by getTargetPageId.
         */
        var targetPageId = ""

    }

    // 作用：设置sessionId值，由uuid与当前时间拼接而成
    fun setPageSessionId() {
        val sysCurrentTime = System.currentTimeMillis()
        // Joins the two values with no separator, so uuid "abc" and time 123 give "abc123".
        pageSessionId = SDKConfig.uuid + sysCurrentTime
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "setPageSessionId sessionId $pageSessionId")
        }
    }

    fun clearPageSessionId() {
        pageSessionId = ""
    }


    // 位置曝光事件
    fun amberEventPositionExpose(
        compBody: CompBody?
    ) {
        // Sends nothing without compExpose or when there are no data items; otherwise it sends one
        // position_expose event per item.
        if (compBody?.compExpose == null) return
        val data_list = compBody.data
        if (!ArrayUtil.isNotEmpty(data_list)) return
        for (i in data_list!!.indices) {
            val compData = data_list[i]
            val paramsMap = HashMap<String, String>()

            //跳转后的信息
            if (compData.action != null || StringUtil.isNotEmpty(compData.action?.type)) {
                // The target key from setActionTypeinfo is written before ACTION_TYPE, and both go
                // into this item's own map.
                setActionTypeinfo(compData.action, paramsMap)
                paramsMap[AmberEventConst.AmberParamKey.ACTION_TYPE] = compData.action?.type ?: ""
            }

            // A session id carried by compExpose takes precedence over the shared one.
            paramsMap[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = compBody?.compExpose?.pageSessionId ?: pageSessionId!!
            // The index is 1-based, so the first item reports "1".
            paramsMap[AmberEventConst.AmberParamKey.INDEX] = (i + 1).toString()
            paramsMap[AmberEventConst.AmberParamKey.GROUPID] = compBody?.compExpose?.groupId ?: ""
            paramsMap[AmberEventConst.AmberParamKey.PAGEID] = compBody?.compExpose?.pageId ?: ""
            paramsMap[AmberEventConst.AmberParamKey.COMPID] = compBody?.compExpose?.compId ?: ""

            AnalyticsHelper.getSingleton()?.amberEventAction("position_expose", paramsMap)
        }
    }

    fun amberEventGroupExpose(
        compBody: CompBody?
    ) {
        // Sends a single group_expose event, and only when groupExpose is present.
        if (compBody?.groupExpose == null) return
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap[AmberEventConst.AmberParamKey.GROUPID] = compBody?.groupExpose?.groupId ?: ""
        paramsMap[AmberEventConst.AmberParamKey.PAGEID] = compBody.groupExpose?.pageId ?: ""
        // dataIndex is reported as 1-based: a dataIndex of 2 is sent as "3".
        paramsMap[AmberEventConst.AmberParamKey.INDEX] = (compBody.dataIndex + 1).toString()
        paramsMap[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = compBody?.groupExpose?.pageSessionId ?: pageSessionId!!
        AnalyticsHelper.getSingleton()?.amberEventAction("group_expose", paramsMap)
    }

    fun amberEventPageStartExpose(pageId: String, pageSessionId: String, isDeepLink: Boolean) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap[AmberEventConst.AmberParamKey.PAGEID] = pageId
        paramsMap[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId
        val extra = JsonObject()

        // EXTRA is always sent as JSON. Without a deep link it is "{}", and with one it carries
        // orderReason "0" and orderBusiness "2".
        if (isDeepLink) {
            extra.addProperty("orderReason", "0")
            extra.addProperty("orderBusiness", "2")
        }

        paramsMap[AmberEventConst.AmberParamKey.EXTRA] = extra.toString()
        AnalyticsHelper.getSingleton()?.amberEventAction("page_start", paramsMap)
        // The page id is recorded after the event is sent, and getTargetPageId returns it from
        // then on.
        targetPageId = pageId;
    }
    /**
     * Adds at most one target key to paramsMap, chosen by the action type. Unknown types only log
     * a warning and add nothing.
     */
    private fun setActionTypeinfo(
        action: Action?,
        paramsMap: HashMap<String, String>
    ) {
        if(action?.type == null)return;
        when (action?.type) {
            "JUMP_H5_BY_WEB_VIEW" -> paramsMap.put("targetUrl", action?.params?.url?:"")
            "JUMP_DETAIL_PAGE" -> paramsMap.put(AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID, action?.params?.contentID?:"")
            "JUMP_INNER_NEW_PAGE" -> {
                val detailPageType = action?.params?.detailPageType ?:""
                val objectData = action?.params?.extra
                val pageID = action?.params?.pageID ?:""
                // detailPageType "6" with a non-empty extra takes precedence over every check
                // below, and only targetMgdbId is written, taken from extra's mgdbID.
                if ("6" == detailPageType && ArrayUtil.isNotEmpty(objectData)) {
                    val mgdbID = objectData?.getString("mgdbID")
                    paramsMap.put("targetMgdbId", mgdbID?:"")
                    return
                }

                // The checks run in order, and the first match writes targetPageId and returns.
                if ("MATCH_LIST_TV" == pageID) {
                    paramsMap.put("targetPageId", pageID)
                    return
                }

                val detail_type = objectData?.getString("detail_type")?:""
                if ("suject_detail" == detail_type) {
                    paramsMap.put("targetPageId", pageID)
                    return
                }
                if ("all_schedule_detail" == detail_type) {
                    paramsMap.put("targetPageId", pageID)
                    return
                }
                if ("all_competition_detail" == detail_type) {
                    // Unlike the other detail types, this one reports params.path rather than
                    // pageID as the target page.
                    paramsMap.put("targetPageId", action?.params?.path ?:"")
                    return
                }
                if ("second_competition_detail" == detail_type) {
                    paramsMap.put("targetPageId", pageID)
                    return
                }
                if ("competition_rank_detail" == detail_type) {
                    paramsMap.put("targetPageId", pageID)
                    return
                }
                // When no detail type matches, no target key is added.
                return
            }
            "JUMP_SPECIAL_ROTATION_PAGE","JUMP_ALL_MATCH_PAGE" -> paramsMap.put("targetPageId", action?.params?.pageID ?:"")
            else -> {
                LogUtils.w(TAG, "setActionTypeinfo is notActionType ${action?.type}")
            }
        }
    }

    /**
     * Sends element_click with no target page. Only orderBusiness, orderReason and buttonName are
     * copied from extra into the EXTRA JSON, and any other keys are dropped; when none of those
     * three keys is present, EXTRA is "{}".
     */
    fun amberElementClick(elementId: String, pageId: String,extra: MasterObjectData = MasterObjectData()
    ) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId
        paramsMap[AmberEventConst.AmberParamKey.PAGEID] = pageId

        val extraJson = JsonObject()
        if(extra.containsKey("orderBusiness")){
            extraJson.addProperty("orderBusiness", extra.getString("orderBusiness"))
        }
        if(extra.containsKey("orderReason")){
            extraJson.addProperty("orderReason", extra.getString("orderReason"))
        }
        if(extra.containsKey("buttonName")){
            extraJson.addProperty("buttonName", extra.getString("buttonName"))
        }

        paramsMap[AmberEventConst.AmberParamKey.EXTRA] = extraJson.toString()
        AnalyticsHelper.getSingleton()?.amberEventAction("element_click", paramsMap)
    }

    /**
     * Works like the overload above but also sends targetPageId under the literal key
     * "targetPageId". This parameter hides the companion's targetPageId, which stays unchanged.
     */
    fun amberElementClick(elementId: String, pageId: String, targetPageId: String,extra: MasterObjectData = MasterObjectData()
    ) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId
        paramsMap[AmberEventConst.AmberParamKey.PAGEID] = pageId
        paramsMap["targetPageId"] = targetPageId

        val extraJson = JsonObject()
        if(extra.containsKey("orderBusiness")){
            extraJson.addProperty("orderBusiness", extra.getString("orderBusiness"))
        }
        if(extra.containsKey("orderReason")){
            extraJson.addProperty("orderReason", extra.getString("orderReason"))
        }
        if(extra.containsKey("buttonName")){
            extraJson.addProperty("buttonName", extra.getString("buttonName"))
        }

        paramsMap[AmberEventConst.AmberParamKey.EXTRA] = extraJson.toString()
        AnalyticsHelper.getSingleton()?.amberEventAction("element_click", paramsMap)
    }
}
