/*
 * Builds and sends the detail page's analytics events through AnalyticsHelper.amberEventAction,
 * under the keys page_start, group_expose, position_expose, position_click and element_click. One
 * singleton holds the page context: page, group and component ids, index, current program id,
 * mgdbId and session id. The amberComment*, amberGroupParams and amberSetIndex setters fill this
 * context, and every event method reads it at call time, so the setters must run before the events
 * they should affect. Some calls share state: exposure methods store values that the matching
 * click methods resend, and page_start stores its map for unicastPayFragmentMap. Every event
 * method catches Exception and only prints the stack trace, so a failed report never reaches the
 * caller.
 */
package cn.lordarel.migutv.libplaydetail.utils

import android.text.TextUtils
import cn.zendarel.ad.utils.AdAmberUtils
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.sdk.SDKConfig
import cn.lordarel.migutv.libcore.utils.StringUtil
import cn.lordarel.migutv.libdisplay.utils.HomePageAmberUtils
import com.cmcc.migux.util.JsonUtil
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * A Kotlin object, so every field below is shared process-wide. A value set for one page stays
 * until a setter overwrites it, and nothing here resets it.
 */
object DetailAmberUtil {
    /**
     * Sent as PAGEID. Most events add it only when it is not blank and not the literal text
     * "null"; page_start sends it unconditionally.
     */
    private var mPageId: String = ""
    private var mCompId: String = ""
    private var mIndex: String = ""
    /**
     * Sent as PROGRAMID by every event. Only the amberMgdbid* methods turn the literal "null" into
     * an empty string first.
     */
    private var mCurrentPid: String = ""
    /**
     * Nullable only by type: every setter assigns a non-null String, yet reads still use ?: "" to
     * satisfy the non-null map values.
     */
    private var mGroupId: String? = ""
    /**
     * Public, so other code can read the session id that amberCommentParams builds.
     */
    var pageSessionId: String = ""
    /**
     * Keeps the last non-empty location. An empty input never clears it, so it survives across
     * clicks and pages.
     */
    private var lastLocations = ""
    private var unicastBtnName = ""
    /**
     * Holds the same map instance that the last amberPageStartAction sent, not a copy.
     */
    private var unipastFragmentMap = HashMap<String, String>()
    /**
     * Written only by amberEventPositionExpose and read by amberEventPositionClick, so a click
     * reports the most recently exposed item.
     */
    private var compMgdbid: String = ""
    private var compPid: String = ""
    /**
     * Gates every "mgdbId" key: events add it only when StringUtil.isEmpty reports it non-empty.
     * The later `as String` casts assume that check passed.
     */
    private var curMgdbId: String? = ""
    /**
     * Keyed by the compStytle strings that callers pass to setGroupMap and setCompMap. A missing
     * key yields null, which then goes through the same blank and "null" checks, so the id is left
     * out of the event.
     */
    private val groupMap = mutableMapOf<String, String>()
    private val compMap = mutableMapOf<String, String>()

    private var curMgdbStatus: String = ""

    // 会员权益曝光，点击数据上报使用
    private var curCompMap = HashMap<String, String>()

    /**
     * Amber数据上报，请使用下面入口，切勿私自调用入口，避免解析数据错误问题
     */
    fun amberCommentParams(session: String) {
        // The session id is the SDK uuid joined with the session argument. For example, uuid "u1"
        // and session "s9" give "u1s9". Each call replaces the value rather than appending to it.
        pageSessionId = SDKConfig.uuid + session
        if (LogUtils.openLogManual) LogUtils.d("amberCommentParams -- params: $pageSessionId")
    }

    /**
     * Also forwards the page id to AdAmberUtils so ad reports carry the same page id.
     * amberCommentGroupId does not forward anything.
     */
    fun amberCommentPageId(pageId: String) {
        mPageId = pageId
        if (LogUtils.openLogManual) LogUtils.d("amberCommentParams -- mPageId: $mPageId")
        AdAmberUtils.getInstance().setAmberPageId(mPageId)
    }

    fun amberCommentGroupId(groupId: String) {
        mGroupId = groupId
        if (LogUtils.openLogManual) LogUtils.d("amberCommentParams -- mGroupId: $mGroupId")
    }

    /**
     * Stores the id that decides which target keys the exposure and click events use, and forwards
     * it to AdAmberUtils.
     */
    fun amberCommentMgdbId(mgdbId: String) {
        curMgdbId = mgdbId
        if (LogUtils.openLogManual) LogUtils.d("amberCommentParams -- curMgdbId: $curMgdbId")
        AdAmberUtils.getInstance().setAmberMgdbid(mgdbId)
    }

    /**
     * 设置PID，amber上报专用
     * 竖屏使用中间参数pid
     * 横屏使用pid
     */
    fun amberCommentCurrentPid(pid: String) {
        // Overwrites the same field that amberGroupParams sets. Whichever runs last decides
        // PROGRAMID, and only this setter also pushes it to AdAmberUtils.
        mCurrentPid = pid
        AdAmberUtils.getInstance().setAmberPid(pid)
        if (LogUtils.openLogManual) LogUtils.d("amberCommentParams -- mCurrentPid: $mCurrentPid")
    }


    /**
     * 设置组件相关信息
     */
    fun amberGroupParams(
        pageId: String, groupId: String, compId: String, contentId: String,
    ) {
        // Overwrites the group, component and program context together, without forwarding
        // anything to AdAmberUtils.
        mGroupId = groupId
        mCompId = compId
        mCurrentPid = contentId
    }

    fun amberSetMgdbStatus(status: String) {
        //0:mgdbStatus	结果：1/2/3;  1-该内容新增多个mgdbId;2-非多个mgdbId，使用预置策略;3-预置策略兜底逻辑
        curMgdbStatus = status
    }

    /**
     * Stored as given and sent unchanged as INDEX by amberEventPositionExpose,
     * amberEventPositionClick and amberMgdbidEventPositionExpose. In the last one, the index
     * argument later replaces it.
     */
    fun amberSetIndex(index: String) {
        mIndex = index
    }

    //xx	详情页	详情页	全览/底导  -> 进入下一个页面，参数放xx带过去
    fun setLastLocation(lastLocation: String) {
        // Only a non-empty value replaces lastLocations. Either way, the stored value is forwarded
        // to AdAmberUtils afterwards, so an empty call re-sends the previous location.
        if (!StringUtil.isEmpty(lastLocation)) {
            this.lastLocations = lastLocation
        } else if ("null".equals(lastLocation)) {
            // 保留上一次的位置
        }
        AdAmberUtils.getInstance().setLastLocation(this.lastLocations)
        if (LogUtils.openLogManual) LogUtils.d("setLastLocation xx: $lastLocations")
    }

    fun getLastLocation(): String {
        return lastLocations
    }

    // key: page_start
    fun amberPageStartAction(
        mgdbStatus: String,
        pageId: String,
        lastPageId: String? = null,
    ) {
        try {
            // The extra JSON always holds fullScreen "0". mgdbStatus is added below only when a
            // current mgdbId exists.
            val jsonObject = JsonObject()
            jsonObject.addProperty("fullScreen", "0")

            val params = HashMap<String, String>()
            params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            params[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId
            if (!StringUtil.isEmpty(curMgdbId)) {
                // Uses the mgdbStatus argument, not the value stored by amberSetMgdbStatus.
                jsonObject.addProperty("mgdbStatus", mgdbStatus)
                params["mgdbId"] = curMgdbId as String
            }

            params[AmberEventConst.AmberParamKey.EXTRA] = jsonObject.toString()

            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid

            // Falls back to the pageId argument when no last page is given. For example,
            // lastPageId null and pageId "p1" send "p1". PAGEID itself always comes from mPageId,
            // not from this argument.
            params[AmberEventConst.AmberParamKey.LAST_PAGEID] = lastPageId ?: pageId
            // Keeps a reference to this exact map so that unicastPayFragmentMap can return the
            // page_start parameters later. The next page_start replaces it.
            unipastFragmentMap = params


            if (LogUtils.openLogManual) LogUtils.d("amberparam", "amberPageStartAction -- params: $params")
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "page_start",
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * key: group_expose
     * 组件曝光，例如推荐/评论/赛事资料等
     */
    fun amberEventGroupExpose(index: String, programId: String) {
        try {
            val params = HashMap<String, String>()
            // Group and page ids are included only when they are neither blank nor the literal
            // "null". The same pair of checks guards every optional id in this object.
            if (StringUtil.isNotBlank(mGroupId) && !StringUtil.isEqual("null", mGroupId)) params[AmberEventConst.AmberParamKey.GROUPID] = mGroupId ?: ""
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId

            params[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            // PROGRAMID comes from the stored current pid, not from the programId argument.
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid
            // The index is sent exactly as passed. amberMgdbidEventGroupExpose, by contrast,
            // shifts its index from 0-based to 1-based.
            params[AmberEventConst.AmberParamKey.INDEX] = index

            LogUtils.d( "amberparam", "amberEventGroupExpose -- params: $params")
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "group_expose",
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * key: position_expose
     * 内容曝光
     */
    fun amberEventPositionExpose(mgdbId: String, pid: String) {
        try {
            // Remembered so that amberEventPositionClick can report the same target without taking
            // arguments.
            compMgdbid = mgdbId
            compPid = pid
            val params = HashMap<String, String>()
            if (StringUtil.isNotBlank(mGroupId) && !StringUtil.isEqual("null", mGroupId)) params[AmberEventConst.AmberParamKey.GROUPID] = mGroupId ?: ""
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(mCompId) && !StringUtil.isEqual("null", mCompId)) params[AmberEventConst.AmberParamKey.COMPID] = mCompId
            params[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId
            // INDEX is the value last stored by amberSetIndex, so that setter must run before the
            // exposure for the right position to be reported.
            params[AmberEventConst.AmberParamKey.INDEX] = mIndex
            // The target key depends on whether a current mgdbId exists. With one, the exposed
            // mgdbId is sent as targetMgdbId; without one, the pid is sent as TARGET_PROGRAM_ID.
            if (!StringUtil.isEmpty(curMgdbId)) {
                params["mgdbId"] = curMgdbId as String
                params["targetMgdbId"] = mgdbId
            } else {
                params[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = pid
            }
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "position_expose",
                params
            )
            if (LogUtils.openLogManual) {
                LogUtils.d("recommendview", "dispatchKeyEvent  xx : $mIndex")
                LogUtils.d("amberparam", "amberEventPositionExpose -- params: $params")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * key: position_click
     * 内容点击
     */
    fun amberEventPositionClick() {
        try {
            // Takes no arguments: every value comes from the stored context and from the last
            // exposure's compMgdbid and compPid.
            val params = HashMap<String, String>()
            if (StringUtil.isNotBlank(mGroupId) && !StringUtil.isEqual("null", mGroupId)) params[AmberEventConst.AmberParamKey.GROUPID] = mGroupId ?: ""
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(mCompId) && !StringUtil.isEqual("null", mCompId)) params[AmberEventConst.AmberParamKey.COMPID] = mCompId
            params[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId

            params[AmberEventConst.AmberParamKey.INDEX] = mIndex
            if (!StringUtil.isEmpty(curMgdbId)) {
                params["mgdbId"] = curMgdbId as String
                // compMgdbid is the mgdbId from the last amberEventPositionExpose call, or empty if
                // no exposure has run yet.
                params["targetMgdbId"] = compMgdbid
            } else {
                // compPid comes from the last exposure, or is empty if no exposure has run yet.
                params[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = compPid
            }
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid
            // Runs only when PAGEID was included above. It builds "pageId#groupId#compId", so ids
            // "p1", "g2" and "c3" give "p1#g2#c3". A null group id would appear as "null" in the
            // text. The location is set before the position_click event is sent.
            if (!StringUtil.isEmpty(params[AmberEventConst.AmberParamKey.PAGEID])) {
                val st =
                    "${params[AmberEventConst.AmberParamKey.PAGEID]}#${mGroupId}" + "#" + mCompId
                AnalyticsHelper.getSingleton()?.amberSetLocation()
                setLastLocation(st)
                if (LogUtils.openLogManual) LogUtils.d("amberLocaion", "is : $st")
            }
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "position_click",
                params
            )
            if (LogUtils.openLogManual) LogUtils.d("amberparam", "amberEventPositionClick -- params: $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * key: element_click
     * 上/下控制条中按钮点击
     */
    fun amberEventElementClick(
        elementId: String,
        pid: String,
        extraMap: Map<String, String>? = null,
    ) {
        try {
            val params = HashMap<String, String>()
            // The element id is always sent, whatever other context is missing.
            params[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId
            if (StringUtil.isNotBlank(mGroupId) && !StringUtil.isEqual("null", mGroupId)) params[AmberEventConst.AmberParamKey.GROUPID] = mGroupId ?: ""
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(mCompId) && !StringUtil.isEqual("null", mCompId)) params[AmberEventConst.AmberParamKey.COMPID] = mCompId
            // Target keys depend on the element id, and only when a current mgdbId exists. "play"
            // sends targetMgdbId equal to the current mgdbId, "switch_commentary" sends pid as
            // TARGET_PROGRAM_ID, and any other id adds no target.
            if (!StringUtil.isEmpty(curMgdbId)) {
                params["mgdbId"] = curMgdbId as String
                if ("play".equals(elementId)) {
                    params["targetMgdbId"] = curMgdbId as String
                } else if ("switch_commentary".equals(elementId)) {
                    params[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = pid
                }
            }
            // HomePageAmberUtils may return no instance, which leaves targetPageId null. The key
            // is then skipped, because it is added only for "back_to_homepage" with a non-empty
            // id.
            val targetPageId = HomePageAmberUtils.getInstance()?.getTargetPageId()
            if ("back_to_homepage".equals(elementId) && !StringUtil.isEmpty(targetPageId)) {
                params["targetPageId"] = targetPageId!!
            }
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid
            // Any non-null extraMap adds EXTRA. If it has neither fullScreen nor settingItem, the
            // value is Gson's empty object "{}", unlike guideClickAmber, which checks the size
            // first.
            if (extraMap != null) {
                val jsonObject = JsonObject()
                if (!extraMap["fullScreen"].isNullOrEmpty()) jsonObject.addProperty(
                    "fullScreen", extraMap["fullScreen"]
                )
                if (!extraMap["settingItem"].isNullOrEmpty()) jsonObject.addProperty(
                    "settingItem", extraMap["settingItem"]
                )
                params[AmberEventConst.AmberParamKey.EXTRA] = jsonObject.toString()
            }
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "element_click",
                params
            )
            LogUtils.d("amberparam", "amberEventElementClick -- params: $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * key: element_click
     * 上/下控制条中内容点击-推荐，评论，规则、资料等
     */
    fun amberEventElementClick(elementId: String, targetPageId: String?, targetUrl: String?) {
        try {
            // This overload sends no session id and no mgdbId. Its targets come only from the
            // arguments, each added when non-empty.
            val params = HashMap<String, String>()
            params[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId
            if (StringUtil.isNotBlank(mGroupId) && !StringUtil.isEqual("null", mGroupId)) params[AmberEventConst.AmberParamKey.GROUPID] = mGroupId ?: ""
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(mCompId) && !StringUtil.isEqual("null", mCompId)) params[AmberEventConst.AmberParamKey.COMPID] = mCompId
            if (!targetPageId.isNullOrEmpty()) {
                params["targetPageId"] = targetPageId
            }
            if (!targetUrl.isNullOrEmpty()) {
                params["targetUrl"] = targetUrl
            }
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "element_click",
                params
            )
            LogUtils.d("amberparam", "amberEventElementClick -- params: $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUnicastPayParams(name: String) {
        this.unicastBtnName = name
    }

    /**
     * Returns the params map of the last page_start, or an empty HashMap if none has been sent.
     */
    fun unicastPayFragmentMap(): Serializable {
        return unipastFragmentMap
    }

    /**
     * The element id is fixed to "order". Group and component ids come from groupMap and compMap
     * by compStytle, not from the stored mGroupId and mCompId.
     */
    fun guideClickAmber(compStytle: String, targetMap: HashMap<String, String>) {
        try {
            val params = HashMap<String, String>()

            val groupId = groupMap[compStytle]
            val compId = compMap[compStytle]

            params[AmberEventConst.AmberParamKey.ELEMENT_ID] = "order"
            if (StringUtil.isNotBlank(groupId) && !StringUtil.isEqual("null", groupId)) params[AmberEventConst.AmberParamKey.GROUPID] = groupId ?: ""
            if (StringUtil.isNotBlank(compId) && !StringUtil.isEqual("null", compId)) params[AmberEventConst.AmberParamKey.COMPID] = compId ?: ""
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid

            // An empty targetMap adds neither EXTRA nor any target keys. Otherwise each of the
            // five extra keys and four target keys is copied only when it is non-empty.
            if (targetMap.isNotEmpty()) {
                val jsonObject = JsonObject()
                if (!TextUtils.isEmpty(targetMap["buttonName"])) jsonObject.addProperty(
                    "buttonName", targetMap["buttonName"]
                )
                if (!TextUtils.isEmpty(targetMap["orderBusiness"])) jsonObject.addProperty(
                    "orderBusiness", targetMap["orderBusiness"]
                )
                if (!TextUtils.isEmpty(targetMap["orderReason"])) jsonObject.addProperty(
                    "orderReason", targetMap["orderReason"]
                )
                if (!TextUtils.isEmpty(targetMap["fullScreen"])) jsonObject.addProperty(
                    "fullScreen", targetMap["fullScreen"]
                )
                if (!TextUtils.isEmpty(targetMap["settingItem"])) jsonObject.addProperty(
                    "settingItem", targetMap["settingItem"]
                )

                // EXTRA is omitted when none of the five keys had a value, so no empty JSON object
                // is sent.
                if (jsonObject.size() > 0) {
                    params[AmberEventConst.AmberParamKey.EXTRA] = jsonObject.toString()
                }

                val targetMgdbid = targetMap["targetMgdbId"]
                val targetProgramId = targetMap[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID]
                val targetUrl = targetMap["targetUrl"]
                val targetPageId = targetMap["targetPageId"]

                if (!TextUtils.isEmpty(targetMgdbid)) {
                    params["targetMgdbId"] = targetMgdbid!!
                }
                if (!TextUtils.isEmpty(targetProgramId)) {
                    params[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = targetProgramId!!
                }
                if (!TextUtils.isEmpty(targetUrl)) {
                    params["targetUrl"] = targetUrl!!
                }
                if (!TextUtils.isEmpty(targetPageId)) {
                    params["targetPageId"] = targetPageId!!
                }
            }

            LogUtils.d("amberparam", "guideClickAmber -- params: $params")

            AnalyticsHelper.getSingleton()?.amberEventAction(
                "element_click",
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A later call with the same compStytle replaces the earlier group id.
     */
    fun setGroupMap(key: String, value: String) {
        groupMap[key] = value
    }

    fun setCompMap(key: String, value: String) {
        compMap[key] = value
    }

    // 全选切换
    fun amberMgdbidEventGroupExpose(index: Int, compStytle: String) {
        try {
            // Only the group id is looked up by compStytle. The component id is not sent in this
            // group_expose.
            val groupId = groupMap[compStytle]
            // This local shadows the mIndex field and turns a 0-based position into a 1-based one.
            // For example, index 0 is sent as "1".
            val mIndex = (index + 1)
            val params = HashMap<String, String>()
            if (StringUtil.isNotBlank(groupId) && !StringUtil.isEqual("null", groupId)) params[AmberEventConst.AmberParamKey.GROUPID] = groupId!!
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            params[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            // A current pid of the literal "null" is sent as an empty string instead.
            params[AmberEventConst.AmberParamKey.PROGRAMID] = if (mCurrentPid == "null") "" else mCurrentPid
            params[AmberEventConst.AmberParamKey.INDEX] = mIndex.toString()

            if (LogUtils.openLogManual) LogUtils.d( "amberparam", "amberMgdbidEventGroupExpose -- params: $params")
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "group_expose",
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 会员权益
    fun amberMgdbidEventPositionExpose(index: String, compStytle: String, targetMap: HashMap<String, String>) {
        try {
            val groupId = groupMap[compStytle]
            val compId = compMap[compStytle]
            val params = HashMap<String, String>()
            if (StringUtil.isNotBlank(groupId) && !StringUtil.isEqual("null", groupId)) params[AmberEventConst.AmberParamKey.GROUPID] = groupId!!
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(compId) && !StringUtil.isEqual("null", compId)) params[AmberEventConst.AmberParamKey.COMPID] = compId!!
            params[AmberEventConst.AmberParamKey.PAGE_SESSIONID] = pageSessionId
            // Overwritten below by the index argument, so the stored mIndex never reaches this
            // event.
            params[AmberEventConst.AmberParamKey.INDEX] = mIndex
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            params[AmberEventConst.AmberParamKey.PROGRAMID] = if (mCurrentPid == "null") "" else mCurrentPid
            // ACTION_TYPE is always sent, and always empty.
            params[AmberEventConst.AmberParamKey.ACTION_TYPE] = ""
            params[AmberEventConst.AmberParamKey.INDEX] = index

            // From targetMap, only tabName goes into EXTRA. Target keys are copied when non-empty,
            // just as in guideClickAmber.
            if (targetMap.isNotEmpty()) {
                if (!TextUtils.isEmpty(targetMap["tabName"])) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("tabName", targetMap["tabName"])
                    params[AmberEventConst.AmberParamKey.EXTRA] = jsonObject.toString()
                }

                val targetMgdbid = targetMap["targetMgdbId"]
                val targetProgramId = targetMap[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID]
                val targetUrl = targetMap["targetUrl"]
                val targetPageId = targetMap["targetPageId"]

                if (!TextUtils.isEmpty(targetMgdbid)) {
                    params["targetMgdbId"] = targetMgdbid!!
                }
                if (!TextUtils.isEmpty(targetProgramId)) {
                    params[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = targetProgramId!!
                }
                if (!TextUtils.isEmpty(targetUrl)) {
                    params["targetUrl"] = targetUrl!!
                }
                if (!TextUtils.isEmpty(targetPageId)) {
                    params["targetPageId"] = targetPageId!!
                }

            }

            // Stores this exact map so that amberMgdbidEventPositionClick can resend it, index and
            // targets included, as the click.
            curCompMap = params

            AnalyticsHelper.getSingleton()?.amberEventAction(
                "position_expose",
                params
            )

            if (LogUtils.openLogManual) {
                LogUtils.d("recommendview", "dispatchKeyEvent  xx : $mIndex")
                LogUtils.d("amberparam", "amberMgdbidEventPositionExpose -- params: $params")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the map of the last member-benefit exposure unchanged under position_click. If no
     * exposure has run, it sends the initial empty map.
     */
    fun amberMgdbidEventPositionClick() {
        try {
            AnalyticsHelper.getSingleton()?.amberEventAction(
                "position_click",
                curCompMap
            )
            if (LogUtils.openLogManual) LogUtils.d("amberparam", "amberEventPositionClick -- params: $curCompMap")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the group and component ids from the compStytle maps, but the page, mgdbId and program
     * ids from the stored context. No session id is sent.
     */
    fun amberElementClick(elementId: String, compStytle: String) {
        try {
            val groupId = groupMap[compStytle]
            val compId = compMap[compStytle]

            val params = HashMap<String, String>()
            if (StringUtil.isNotBlank(groupId) && !StringUtil.isEqual("null", groupId)) params[AmberEventConst.AmberParamKey.GROUPID] = groupId!!
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(compId) && !StringUtil.isEqual("null", compId)) params[AmberEventConst.AmberParamKey.COMPID] = compId!!
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid
            params[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId

            AnalyticsHelper.getSingleton()?.amberEventAction(
                "element_click",
                params
            )
            if (LogUtils.openLogManual) {
                LogUtils.d("recommendview", "dispatchKeyEvent  xx : $mIndex")
                LogUtils.d("amberparam", "AMBER_ELEMENT_CLICK -- params: $params")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 底部导航跳转相关数据上报
     */
    fun amberToolBarElementClick(
        elementId: String,
        targetMgdbId: String,
        targetPageId: String,
        targetProgramId: String,
        targetUrl: String,
        targetMap: HashMap<String, String>? = null,
    ) {
        try {
            // Each target argument is added only when it is neither blank nor "null", so callers
            // can pass "" for targets that do not apply.
            val params = HashMap<String, String>()
            params[AmberEventConst.AmberParamKey.ELEMENT_ID] = elementId
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(mGroupId) && !StringUtil.isEqual("null", mGroupId)) params[AmberEventConst.AmberParamKey.GROUPID] = mGroupId ?: ""
            if (StringUtil.isNotBlank(mCompId) && !StringUtil.isEqual("null", mCompId)) params[AmberEventConst.AmberParamKey.COMPID] = mCompId
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid

            if (StringUtil.isNotBlank(targetMgdbId) && !StringUtil.isEqual("null", targetMgdbId)) {
                params["targetMgdbId"] = targetMgdbId
            }
            if (StringUtil.isNotBlank(targetPageId) && !StringUtil.isEqual("null", targetPageId)) {
                params["targetPageId"] = targetPageId
            }

            if (StringUtil.isNotBlank(targetProgramId) && !StringUtil.isEqual("null", targetProgramId)) {
                params[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = targetProgramId
            }

            if (StringUtil.isNotBlank(targetUrl) && !StringUtil.isEqual("null", targetUrl)) {
                params["targetUrl"] = targetUrl
            }

            // Copies four of the extra keys. settingItem is not among them, unlike
            // guideClickAmber. EXTRA is skipped when none has a value.
            if (targetMap != null && targetMap.isNotEmpty()) {
                val jsonObject = JsonObject()
                if (!TextUtils.isEmpty(targetMap["buttonName"])) jsonObject.addProperty(
                    "buttonName", targetMap["buttonName"]
                )
                if (!TextUtils.isEmpty(targetMap["orderBusiness"])) jsonObject.addProperty(
                    "orderBusiness", targetMap["orderBusiness"]
                )
                if (!TextUtils.isEmpty(targetMap["orderReason"])) jsonObject.addProperty(
                    "orderReason", targetMap["orderReason"]
                )
                if (!TextUtils.isEmpty(targetMap["fullScreen"])) jsonObject.addProperty(
                    "fullScreen", targetMap["fullScreen"]
                )

                if (jsonObject.size() > 0) {
                    params[AmberEventConst.AmberParamKey.EXTRA] = jsonObject.toString()
                }
            }

            AnalyticsHelper.getSingleton()?.amberEventAction(
                "element_click",
                params
            )
            LogUtils.d("amberparam", "amberEventElementClick -- params: $params")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 比赛资料
    fun amberMatchDataEventElementClick(compStytle: String) {
        try {
            // Group and component ids come from the maps by compStytle. The element id is fixed to
            // "match_data".
            val groupId = groupMap[compStytle]
            val compId = compMap[compStytle]

            val params = HashMap<String, String>()

            params[AmberEventConst.AmberParamKey.ELEMENT_ID] = "match_data"
            if (StringUtil.isNotBlank(groupId) && !StringUtil.isEqual("null", groupId)) params[AmberEventConst.AmberParamKey.GROUPID] = groupId!!
            if (StringUtil.isNotBlank(mPageId) && !StringUtil.isEqual("null", mPageId)) params[AmberEventConst.AmberParamKey.PAGEID] = mPageId
            if (StringUtil.isNotBlank(compId) && !StringUtil.isEqual("null", compId)) params[AmberEventConst.AmberParamKey.COMPID] = compId!!
            if (!StringUtil.isEmpty(curMgdbId)) params["mgdbId"] = curMgdbId as String
            params[AmberEventConst.AmberParamKey.PROGRAMID] = mCurrentPid

            // EXTRA always carries fullScreen "1" and is serialised with JsonUtil rather than
            // Gson's JsonObject, which the other methods use.
            val extraParams = HashMap<String, String>()
            extraParams["fullScreen"] = "1"
            params[AmberEventConst.AmberParamKey.EXTRA] = JsonUtil.toJson(extraParams)

            AnalyticsHelper.getSingleton()?.amberEventAction(
                "element_click",
                params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
