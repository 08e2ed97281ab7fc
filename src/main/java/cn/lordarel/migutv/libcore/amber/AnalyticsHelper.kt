/*
 * Turns UI component data and caller parameters into string maps and sends them as named analytics
 * events (position_click, group_expose, position_expose, element_click) or as quality events
 * through EventAction, MGEvent and AuthAgent. Callers reach it through the companion's lazily
 * created singleton. Its one piece of mutable state, amberLocation, is overwritten by position
 * clicks and setAmberSetLocation and read back by amberGetLocation, so the most recent writer
 * wins. addAmberHeaderInfo hands the SDK the udid, distinct id and a JSON of device and channel
 * fields. The click and expose paths share setActionTypeinfo to add target fields chosen by action
 * type, and a member-entry click also fires a derived element_click through amberMemberClick.
 */
package cn.lordarel.migutv.libcore.amber

import android.content.Context
import android.os.Build
import android.text.TextUtils

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.application.BaseApplication
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.global.GlobalBridge
import cn.lordarel.migutv.libcore.sdk.SDKConfig
import cn.lordarel.migutv.libcore.utils.AppContext
import cn.lordarel.migutv.libcore.utils.ArrayUtil
import com.valrerex.capability.mgkit.util.DeviceUtil
import cn.lordarel.migutv.libcore.utils.StringUtil

import com.cmcc.migux.localStorage.SPHelper
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.mgkit.util.BaseApplicationContext
import com.valrerex.foundation.bean.arouter.Action
import com.google.gson.JsonObject
import com.zendarel.uem.statistics.event.EventAction
import com.zendarel.uem.statistics.lordarel.MGAnalitics
import com.zendarel.uem.statistics.lordarel.MGEvent
import com.zendarel.uem.statistics.other.AuthAgent

import org.json.JSONObject

/**
 * Stateless apart from amberLocation, so all callers that share the singleton also share one
 * location value.
 */
class AnalyticsHelper {

    companion object {
        private const val TAG = "AnalyticsHelper"
        /**
         * Volatile lets the unlocked first check in getSingleton see an instance that another
         * thread has fully published.
         */
        @Volatile
        var mAnalyticsHelper: AnalyticsHelper? = null
        /**
         * Only amberCancelAuth reads this field, and it skips the cancel call while the field is
         * null.
         */
        var mContext: Context? = null

        /**
         * Double-checked locking: the common path returns without taking the class lock, and the
         * lock is taken only while the instance is still null. Once created, the same instance is
         * returned on every later call.
         */
        fun getSingleton(): AnalyticsHelper? {
            if (null == mAnalyticsHelper) {
                // 加锁后再次判空，防止多个线程同时创建实例
                synchronized(AnalyticsHelper::class.java) {
                    if (null == mAnalyticsHelper) {
                        if (LogUtils.openLogManual) {
                            LogUtils.d(TAG, "AnalyticsHelper new")
                        }
                        mAnalyticsHelper = AnalyticsHelper()
                    }
                }
            }
            return mAnalyticsHelper
        }
    }

    /**
     * 多位置埋点来源
     */
    private var amberLocation = ""

    /**
     * Pure pass-through to AuthAgent, using the context from AppContext rather than the
     * BaseApplicationContext used elsewhere.
     */
    fun logUserLogin(
        userId: String,
        accountName: String,
        accountType: String,
        loginType: String
    ) {
        AuthAgent.logUserLogin(AppContext.getContext(), userId, accountName, accountType, loginType)
    }

    /**
     * 设置 Amber 的Udid、DistinctId及公共参数
     * @param isDeepLink 是否DeepLink
     */
    fun addAmberHeaderInfo(isDeepLink: Boolean = false) {
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "addAmberHeaderInfo")
        }

        // Nothing is registered while the application context is null, and the method returns
        // silently in that case.
        if (BaseApplicationContext.application.applicationContext != null) {
            val uuid: String = SDKConfig.uuid
            // Logged at error level and not gated by openLogManual, so the uuid appears in logs on
            // every call.
            LogUtils.e("udid", uuid)
            //设置唯一标示符Udid
            MGAnalitics.setUdid(uuid)
            AuthAgent.setDistinctId(
                BaseApplicationContext.application.applicationContext,
                "YOUR_UEM_DISTINCT_ID"
            )
            // The extra JSON is built at call time. A later change to the channel or to the
            // DeepLink state is only reflected after this method is called again.
            MGEvent.setExtra(
                BaseApplicationContext.application.applicationContext,
                amberPutExtra(isDeepLink) // 添加自己业务相关的数据
            )
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "addAmberHeaderInfo uuid= $uuid")
            }
        }
    }

    /**
     * 构造JSON参数
     */
    private fun amberPutExtra(isDeepLink: Boolean): String {
        val obj = JSONObject()
        // 以下为自定义字段
        obj.put("stbModel", Build.BRAND)
        obj.put("stbId", DeviceUtil.getSerialNumber())
        obj.put("product", "migutv")
        // The channel id gets a fixed prefix. For example, a channelId of abc becomes "0173_abc".
        obj.put("channelId", "0173_" + GlobalBridge.getInstance().channelConfig().channelId)
        // DeepLink标识
        obj.put("platform", if (isDeepLink) "1" else "0")

        // Unlike most logs here, this one always runs.
        LogUtils.d("amberPutExtra", "amberPutExtra= $obj")
        return obj.toString()
    }


    /**
     * 通用事件埋点<br></br>
     *
     * @param map
     */
    fun amberEventAction(eventname: String, map: Map<String, String>) {
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberEventAction eventname $eventname  map  ${JsonUtil.toJson(map)}")
        }
        // The event is dropped, with only a debug log, when the map is empty, the name is empty or
        // the context is null. For example, amberEventAction("x", emptyMap()) sends nothing.
        if (map.isNotEmpty() && !StringUtil.isEmpty(eventname) &&
            BaseApplicationContext.application.applicationContext != null
        ) {
            EventAction.onEvent(
                eventname,
                map,
                BaseApplicationContext.application.applicationContext
            )
        } else {
            LogUtils.d(TAG, "amberEventAction eventname or map is null")
        }
    }

    /**
     * 清除多位置来源埋点的内部值
     */
    fun amberSetLocation() {
        // Resets the location so that amberGetLocation returns "" until the next click or set.
        amberLocation = ""
    }

    /**
     * 设置多位置来源
     */
    fun setAmberSetLocation(compData: CompData) {
        // Each id goes through string concatenation, so a null id appears as the text null. With
        // pageId p1, groupId null and compId c3 the result is "p1#null#c3", and a null compExpose
        // gives "null#null#null".
        amberLocation = "" + compData.compExpose?.pageId + "#" + compData.compExpose?.groupId + "#" + compData.compExpose?.compId
    }

    /**
     * 多位置来源查询
     */
    fun amberGetLocation(): String {
        // Returns whatever the last writer stored, which is an empty string before any write.
        return amberLocation
    }

    /**
     * 楼层各坑位的点击埋点
     *
     * @param
     * compData 数据源
     */
    fun amberEventPositionClick(compData: CompData) {
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberEventPositionClick")
        }
        // Without compExpose there are no ids to report, so no click event is sent and
        // amberLocation is left unchanged.
        if (compData.compExpose == null) {
            if (LogUtils.openLogManual) {
                LogUtils.w(TAG, "amberEventPositionClick compExpose is null")
            }
            return
        }

        val map = HashMap<String, String>()
        map[AmberEventConst.AmberParamKey.GROUPID] = compData.compExpose?.groupId ?: ""
        map[AmberEventConst.AmberParamKey.PAGEID] = compData.compExpose?.pageId ?: ""
        map[AmberEventConst.AmberParamKey.COMPID] = compData.compExpose?.compId ?: ""
        // dataIndex is shifted by one before it is sent, so dataIndex 0 is reported as "1".
        map[AmberEventConst.AmberParamKey.INDEX] = (compData.dataIndex + 1).toString()

        // Values saved in SharedPreferences by the display module are attached only when they are
        // non-empty, so a missing key adds no programId field.
        if (SPHelper.getString("DISPLAY_MGDBID_PLAY_CONTENTID").isNullOrEmpty()
                .not()
        ) {
            map[AmberEventConst.AmberParamKey.PROGRAMID] =
                SPHelper.getString("DISPLAY_MGDBID_PLAY_CONTENTID")
        }

        if (SPHelper.getString("DISPLAY_MGDBID_PLAY_MGDBID").isNullOrEmpty()
                .not()
        ) {
            map["mgdbid"] =
                SPHelper.getString("DISPLAY_MGDBID_PLAY_MGDBID")
            // targetPageId falls back from pageID to path to "". setActionTypeinfo runs later and
            // may overwrite this key and TARGET_PROGRAM_ID, for example with contentID for
            // JUMP_DETAIL_PAGE.
            map["targetPageId"] =
                compData.action?.params?.pageID ?: compData.action?.params?.path ?: ""
            map[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] =
                compData.action?.params?.contentID ?: compData.action?.params?.mgdbId ?: ""
        }


        map[AmberEventConst.AmberParamKey.PAGE_SESSIONID] =
            compData.compExpose?.pageSessionId ?: ""

        // setActionTypeinfo returns at once for a null action or a null type, and ACTION_TYPE then
        // falls back to "".
        if (compData.action != null || StringUtil.isNotEmpty(compData.action?.type)) {
            setActionTypeinfo(compData.action, map)
            map[AmberEventConst.AmberParamKey.ACTION_TYPE] = compData.action?.type ?: ""
        }
        // The location is updated only when the click carries a non-empty pageId. Otherwise the
        // previous location stays in place.
        if (!StringUtil.isEmpty(map[AmberEventConst.AmberParamKey.PAGEID])) {
            amberLocation =
                "" + map[AmberEventConst.AmberParamKey.PAGEID] + "#" + compData.compExpose?.groupId + "#" + compData.compExpose?.compId
            if (LogUtils.openLogManual) {
                LogUtils.d("amberLocaion", "is : $amberLocation") //标记多位置来源
            }
        }
        if (LogUtils.openLogManual) {
            LogUtils.d(
                TAG,
                "amberEventPositionClick eventname position_click  map  " + JsonUtil.toJson(
                    map
                )
            )
        }
        // Unlike amberEventAction, this send does not check the context or the map first.
        EventAction.onEvent(
            "position_click",
            map,
            BaseApplicationContext.application.applicationContext
        )

        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberMemberClick compData = ${JsonUtil.toJson(compData)}")
        }
        // Member entries are recognised either by TYPE in the action extra or by the MY_NEW_MEMBER
        // action type. Both send the click map on to amberMemberClick with orderBusiness "1".
        if (compData.action?.params?.extra?.getString("TYPE") == "MY_MEMBER") {
            amberMemberClick(map, "1")
        } else if (compData.action?.type == "MY_NEW_MEMBER") {
            amberMemberClick(map, "1")
        }
    }

    /**
     * 组在屏幕上展示时，进行组的埋点：
     *
     * @param
     * compData 数据源
     */
    fun amberEventGroupExpose(compData: CompBody) {
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberEventGroupExpose")
        }
        // Returns before building the map when compExpose is missing, so no group_expose event is
        // sent.
        if (compData.compExpose == null) {
            if (LogUtils.openLogManual) {
                LogUtils.w(TAG, "amberEventGroupExpose compExpose is null")
            }
            return
        }
        // A group exposure carries only the position fields. It has no action or target fields,
        // unlike a position exposure.
        val map = HashMap<String, String>()
        map[AmberEventConst.AmberParamKey.GROUPID] = compData.compExpose?.groupId ?: ""
        map[AmberEventConst.AmberParamKey.PAGEID] = compData.compExpose?.pageId ?: ""
        map[AmberEventConst.AmberParamKey.COMPID] = compData.compExpose?.compId ?: ""
        map[AmberEventConst.AmberParamKey.INDEX] = (compData.dataIndex + 1).toString()
        map[AmberEventConst.AmberParamKey.PAGE_SESSIONID] =
            compData.compExpose?.pageSessionId ?: ""
        // Uses BaseApplication.mApplication as the context source, unlike the click paths.
        EventAction.onEvent(
            "group_expose",
            map,
            BaseApplication.mApplication
                .applicationContext
        )
    }

    /**
     * 展示是时，进行坑位的埋点：
     *
     * @param
     * compData 数据源
     */
    fun amberEventPositionExpose(compData: CompData,
                                 needSource: Boolean = false,
                                 extra: String? = null) {
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberEventPositionExpose")
        }
        // Returns without sending when compExpose is missing, which matches the click path.
        if (compData.compExpose == null) {
            if (LogUtils.openLogManual) {
                LogUtils.w(TAG, "amberEventPositionExpose compExpose is null")
            }
            return
        }
        val map = HashMap<String, String>()
        map[AmberEventConst.AmberParamKey.GROUPID] = compData.compExpose?.groupId ?: ""
        map[AmberEventConst.AmberParamKey.PAGEID] = compData.compExpose?.pageId ?: ""
        map[AmberEventConst.AmberParamKey.COMPID] = compData.compExpose?.compId ?: ""
        map[AmberEventConst.AmberParamKey.INDEX] = (compData.dataIndex + 1).toString()
        map[AmberEventConst.AmberParamKey.PAGE_SESSIONID] =
            compData.compExpose?.pageSessionId ?: ""


        // Target fields and ACTION_TYPE are added only when an action exists, so exposures without
        // an action omit ACTION_TYPE entirely.
        compData.action?.let { action ->
            setActionTypeinfo(action, map)
            map[AmberEventConst.AmberParamKey.ACTION_TYPE] = action.type ?: ""
        }

        // 获取一次source字段的信息，添加为新的AmberPositionExpose的key
        // 只有在needSource为true或source非空的情况下才设置该param
        val source = (compData.extraData as? Map<*, *>)?.get(
            "source"
        ) as? String
        // If extraData is not a map, or its source value is not a String, source is null. With
        // needSource true, the key is then still sent, set to "".
        if (needSource || !source.isNullOrEmpty()) {
            map["source"] = source ?: ""
        }

        // 如果不为null的话则添加extra
        if (extra != null) {
            // Passed through verbatim. A null extra omits the key, while an empty string is still
            // sent.
            map[AmberEventConst.AmberParamKey.EXTRA] = extra
        }

        EventAction.onEvent(
            "position_expose",
            map,
            BaseApplication.mApplication.applicationContext
        )
    }

    /**
     * amberMemberClicks = 我的会员点击：
     *
     * @param hashMap 数据源
     */
    fun amberMemberClick(hashMap: HashMap<String, String>, orderBusiness: String) {
        // Values are nullable because PAGEID is copied without a check and may be absent from the
        // incoming map.
        val map = HashMap<String, String?>()
        map[AmberEventConst.AmberParamKey.ELEMENT_ID] = "order"
        map[AmberEventConst.AmberParamKey.PAGEID] =
            hashMap[AmberEventConst.AmberParamKey.PAGEID]
        val group_Id = hashMap[AmberEventConst.AmberParamKey.GROUPID]
        val comp_Id = hashMap[AmberEventConst.AmberParamKey.COMPID]
        val targetMgdbId = hashMap["targetMgdbId"]
        val TARGET_PROGRAM_ID = hashMap[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID]

        // Skips ids that are empty or equal to the literal text "null", which string concatenation
        // elsewhere can produce from null ids.
        if (!TextUtils.isEmpty(group_Id) && "null" != group_Id) {
            map[AmberEventConst.AmberParamKey.GROUPID] = group_Id
        }
        if (!TextUtils.isEmpty(comp_Id) && "null" != comp_Id) {
            map[AmberEventConst.AmberParamKey.COMPID] = comp_Id
        }
        // targetMgdbId is present only when setActionTypeinfo took its detailPageType "6" branch
        // for the original click.
        if (!TextUtils.isEmpty(targetMgdbId) && "null" != targetMgdbId) {
            map["targetMgdbId"] = targetMgdbId
        }
        if (!TextUtils.isEmpty(TARGET_PROGRAM_ID) && "null" != TARGET_PROGRAM_ID) {
            map[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] =
                TARGET_PROGRAM_ID
        }
        // With orderBusiness "1" the extra becomes {"orderBusiness":"1","orderReason":"2"}.
        val obj = JsonObject()
        obj.addProperty("orderBusiness", orderBusiness)
        obj.addProperty("orderReason", "2")
        map[AmberEventConst.AmberParamKey.EXTRA] = obj.toString()

        EventAction.onEvent(
            "element_click",
            map,
            BaseApplicationContext.application.applicationContext
        )
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberMemberClick data = ${JsonUtil.toJson(map)}")
        }
    }

    /**
     * 根据不同类型跳转获取新增key和value
     */
    private fun setActionTypeinfo(action: Action?, map: HashMap<String, String>) {
        // A null action or null type leaves the map untouched.
        if (action?.type == null) {
            return
        }
        // Any type not listed falls through to the warning branch and adds no keys.
        when (action.type) {
            "JUMP_H5_BY_WEB_VIEW" -> {
                map["targetUrl"] = action.params?.url ?: ""
            }
            "JUMP_ALL_MATCH_PAGE" -> {
                map["targetPageId"] = action.params?.pageID ?: ""
            }
            "JUMP_SPECIAL_ROTATION_PAGE" -> {
                map["targetPageId"] = action.params?.pageID ?: ""
            }
            "JUMP_COMPOSITE_PAGE" -> {
                map["targetPageId"] = action.params?.pageID ?: ""
            }
            "JUMP_INNER_NEW_PAGE" -> {
                val detailPageType = action.params?.detailPageType ?: ""
                val extra = action.params?.extra
                val targetPageId = action.params?.pageID ?: ""

                // The checks run in order. A detailPageType of "6" with extra data wins even when
                // pageID is MATCH_LIST_TV, and detail_type is consulted only when neither earlier
                // case matches.
                if ("6" == detailPageType && ArrayUtil.isNotEmpty(extra)) {
                    map["targetMgdbId"] = extra?.getString("mgdbID") ?: ""
                } else if ("MATCH_LIST_TV" == targetPageId) {
                    map["targetPageId"] = targetPageId
                } else if (extra != null) {
                    // Every listed detail type except all_competition_detail reports pageID.
                    // all_competition_detail reports path instead, and any other detail_type adds
                    // nothing.
                    val detailType = extra.getString("detail_type") ?: ""
                    if (detailType == "suject_detail") {//专题二级页
                        map["targetPageId"] = targetPageId
                    } else if (detailType == "all_schedule_detail") {//赛程
                        map["targetPageId"] = targetPageId
                    } else if (detailType == "all_competition_detail") {//赛事
                        map["targetPageId"] = action.params?.path ?: ""
                    } else if (detailType == "second_competition_detail") {//跳转二级赛事
                        map["targetPageId"] = targetPageId
                    } else if (detailType == "competition_rank_detail") {//跳转排名
                        map["targetPageId"] = targetPageId
                    } else if (detailType == "MY_MEMBER") {//跳转大会员
                        map["targetPageId"] = targetPageId
                    }
                }

            }
            "JUMP_UNICAST_PAGE" -> {
                map["targetPageId"] = action.params?.pageID ?: ""
            }
            "JUMP_TV_MEMBER_CENTER" -> {
                map["targetPageId"] = action.params?.pageID ?: ""
            }
            "JUMP_DETAIL_PAGE" -> {
                // Overwrites any TARGET_PROGRAM_ID set earlier by the caller, falling back to ""
                // when contentID is null.
                map[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] =
                    action.params?.contentID ?: ""
            }
            else -> {
                LogUtils.w(TAG, "setActionTypeinfo is notActionType ${action.type}")
            }
        }

    }

    /**
     * 取消 AMBER 授权
     */
    fun amberCancelAuth() {
        // Without a stored context the cancel request is skipped silently.
        if (mContext != null) {
            AuthAgent.cancelAuth(mContext)
        }
    }

    /**
     * 封装点击
     * elementId
     * pageId
     * programId
     * extra
     */
    fun amberElementClick(elementId: String,
                          pageId: String,
                          programId: String,
                          extra: String? = null) {
        // programId is always sent, even when empty, while EXTRA is added only for a non-null
        // extra.
        val map = HashMap<String, String>()
        map[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId
        map[AmberEventConst.AmberParamKey.PAGEID] = pageId
        map[AmberEventConst.AmberParamKey.PROGRAMID] = programId
        extra?.also {
            map[AmberEventConst.AmberParamKey.EXTRA] = it
        }
        EventAction.onEvent(
            "element_click",
            map,
            BaseApplicationContext.application.applicationContext
        )
    }

    /**
     * 质量事件埋点，map 中需包含 type
     */
    @Synchronized
    fun amberLogQualityEvent(map: Map<String, String>?) {
        // A null map is ignored.
        map?.also {
            // This return exits amberLogQualityEvent itself, so a map without a type key logs
            // nothing and sends nothing.
            if (!it.containsKey("type")) return
            val type = it["type"]
            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "amberLogQualityEvent type is $type , map is $it")
            }
            if (AppContext.getContext() != null) {
                // An empty type selects the overload without a type argument. Any other value,
                // including null stored under the type key, is passed as the type.
                if (type == "") {
                    MGEvent.logQualityEvent(AppContext.getContext(), map)
                } else {
                    MGEvent.logQualityEvent(AppContext.getContext(), type, map)
                }
            }
        }
    }

    /**
     * Same routing as amberLogQualityEvent, but for a non-null map whose keys and values may be
     * null. Both methods synchronize on the same instance, so two quality calls on the singleton
     * never run at the same time.
     */
    @Synchronized
    fun amberBspLogQualityEvent(map: MutableMap<String?, String?>) {
        if (LogUtils.openLogManual) {
            LogUtils.d(TAG, "amberLogQualityEvent bsp start ")
        }
        // Without a type key the method only writes its start log and sends nothing.
        if (map.containsKey("type")) {
            val type = map["type"]

            if (LogUtils.openLogManual) {
                LogUtils.d(TAG, "amberLogQualityEvent bsp type is $type , map is $map")
            }
            if (AppContext.getContext() != null) {
                if (type == "") {
                    MGEvent.logQualityEvent(AppContext.getContext(), map)
                } else {
                    MGEvent.logQualityEvent(AppContext.getContext(), type, map)
                }
            }
        }
    }

}
