/*
 * Builds analytics parameter maps for the immersive detail screen and hands each one to
 * AnalyticsHelper.amberEventAction under an event name: page start, element click, group expose,
 * position expose and click, and video play start, end and heartbeat. One process-wide instance
 * from getInstance holds the per-page state. That state is the session ids, the element source
 * type, the current program bean, and group and component ids keyed by component style.
 * immersivePageId and programId sit in the companion and are shared by every caller. The setters
 * and putGroupId/putCompId must run before the event methods, or the events carry empty or null
 * values. Each event method logs its map, then sends it only if AnalyticsHelper.getSingleton() is
 * non-null.
 */
package cn.lordarel.migutv.libplaydetail.immersive.helper

import android.net.Uri
import android.text.TextUtils
import androidx.collection.ArrayMap
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT
import com.cmcc.migux.util.JsonUtil

class ImmersiveAmberEventHelper {
    /**
     * Maps a component style key such as "IMMERSIVE_DETAIL_TAB-01" to its group id; compIdMap does
     * the same for component ids. A second put with the same key overwrites the first. A missing
     * key gives null in position and video events but an empty string in element clicks.
     */
    private val groupIdMap: MutableMap<String, String?> = LinkedHashMap()
    private val compIdMap: MutableMap<String, String?> = LinkedHashMap()


    /**
     * Sent as the page session id by detail page start, group and position events and all three
     * video events, and compared by pageSessionIdIsSame.
     */
    var pageSessionId = ""
    /**
     * Only the value "default" lets favorite, episode and "more" clicks carry group and component
     * ids.
     */
    private var elementFromType: String = "default"
    /**
     * Read by isChargePlay and isTryPlay; while it is null both report "0".
     */
    private var playProgramBean: ProgramUrlBeanKT? = null
    /**
     * Used only by amberPageStartEvent for page types other than "ImmersiveDetail".
     */
    private var actorPageSessionId = ""

    fun setElementFromType(type: String) {
        elementFromType = type
    }

    fun setPlayProgramBean(programUrlBeanKT: ProgramUrlBeanKT?) {
        playProgramBean = programUrlBeanKT
    }

    fun setActorPageSessionId(sessionId: String) {
        actorPageSessionId = sessionId
    }

    /**
     * TextUtils.equals compares content. Because pageSessionId is never null, a null argument
     * returns false.
     */
    fun pageSessionIdIsSame(lastPageSessionId: String?): Boolean {
        return TextUtils.equals(lastPageSessionId, pageSessionId)
    }

    companion object {
        const val TAG: String = "ImmersiveAmberEventHelper"

        @Volatile
        private var amberEventHelper: ImmersiveAmberEventHelper? = null
        fun getInstance(): ImmersiveAmberEventHelper? {
            if (amberEventHelper == null) {
                synchronized(ImmersiveAmberEventHelper::class.java) {
                    if (amberEventHelper == null) {
                        amberEventHelper = ImmersiveAmberEventHelper()
                    }
                }
            }
            return amberEventHelper
        }

        /** [getInstance] as the property that Kotlin callers read. */
        @get:JvmName("instanceOrNull")
        val instance: ImmersiveAmberEventHelper?
            get() = getInstance()


        /**
         * Kept in the companion, so these are set and read without an instance, and every event
         * method uses the same values.
         */
        var immersivePageId: String? = ""
        var programId = ""
    }

    /**
     * Records the group id for a component style key, which the click, expose and video events
     * look up later.
     */
    fun putGroupId(key: String, value: String?) {
        groupIdMap.put(key, value)
    }

    fun putCompId(key: String, value: String?) {
        compIdMap.put(key, value)
    }

    /**
     * The page type chooses between two parameter shapes. "ImmersiveDetail" sends pageSessionId,
     * immersivePageId, programId and lastPageId, and ignores playerName. Any other type sends
     * actorPageSessionId, an empty page id and an extra JSON object {"playerName": playerName},
     * and ignores lastPageId.
     */
    fun amberPageStartEvent(pageType: String, lastPageId: String?, playerName: String) {
        val paramMap = ArrayMap<String?, String?>()
        if (pageType == "ImmersiveDetail") {
            paramMap.put(AmberEventConst.AmberParamKey.PAGE_SESSIONID, pageSessionId)
            paramMap.put(AmberEventConst.AmberParamKey.PAGEID, immersivePageId)
            paramMap.put(AmberEventConst.AmberParamKey.PROGRAMID, programId)
            paramMap.put(AmberEventConst.AmberParamKey.LAST_PAGEID, lastPageId)
        } else {
            paramMap.put(AmberEventConst.AmberParamKey.PAGE_SESSIONID, actorPageSessionId)
            paramMap.put(AmberEventConst.AmberParamKey.PAGEID, "")
            val extra = mutableMapOf<String, String>()
            extra.put("playerName", playerName)
            paramMap.put(AmberEventConst.AmberParamKey.EXTRA, JsonUtil.toJson(extra))
        }
        LogUtils.i(TAG, "page start event param:::$paramMap")
        // The cast is unchecked at runtime, so entries whose value is null still reach
        // amberEventAction.
        AnalyticsHelper.getSingleton()?.amberEventAction("page_start", paramMap as Map<String, String>)
    }

    /**
     * Actor-page click: the page id is always empty. index, targetPageId and targetProgramId are
     * added only for "select_program"; for other element ids those arguments are ignored.
     */
    fun amberActorElementClickEvent(
        elementId: String,
        index: String,
        targetPageId: String,
        targetProgramId: String,
        playerName: String,
        buttonName: String?
    ) {
        val paramMap = ArrayMap<String?, String?>()
        paramMap.put(AmberEventConst.AmberParamKey.ELEMENT_ID, elementId)
        paramMap.put(AmberEventConst.AmberParamKey.PAGEID, "")
        if (elementId == "select_program") {
            paramMap.put(AmberEventConst.AmberParamKey.INDEX, index)
            paramMap.put("targetPageId", targetPageId)
            paramMap.put(AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID, targetProgramId)
        }

        val extra = mutableMapOf<String, String?>()
        extra.put("playerName", playerName)

        // For these two element ids, buttonName is a type code: "tv" and "movie" each map to a
        // fixed label, and any other value, null included, maps to a third label. Other element
        // ids send buttonName unchanged.
        if (elementId == "tab_switch" || elementId == "select_program") {
            extra.put("buttonName", if (buttonName == "tv") "电视剧" else if (buttonName == "movie") "电影" else "相关视频")
        } else {
            extra.put("buttonName", buttonName)
        }
        paramMap.put(AmberEventConst.AmberParamKey.EXTRA, JsonUtil.toJson(extra))
        LogUtils.i(TAG, "actor element click event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction("element_click", paramMap as Map<String, String>)
    }

    /**
     * Immersive-page click: the element id picks which stored group and component ids apply. Each
     * optional target field and extraJson is added only when non-empty.
     */
    fun amberElementClickEvent(
        elementId: String,
        targetMgdbId: String,
        targetPageId: String?,
        targetProgramId: String,
        targetUrl: String,
        extraJson: String
    ) {
        val paramMap = ArrayMap<String?, String?>()

        paramMap.put(AmberEventConst.AmberParamKey.ELEMENT_ID, elementId)
        paramMap.put(AmberEventConst.AmberParamKey.PAGEID, immersivePageId)
        var groupId = ""
        var compId = ""
        // The group and component ids depend on which element was clicked and where it came from
        when (elementId) {
            "play",
            "order",
            "switch_language" -> {
                // These three element ids take the TAB-01 ids whatever elementFromType is.
                groupId = groupIdMap.get("IMMERSIVE_DETAIL_TAB-01") ?: ""
                compId = compIdMap.get("IMMERSIVE_DETAIL_TAB-01") ?: ""

            }

            "add_to_favorite",
            "remove_from_favorite" -> {
                // Favorite clicks carry TAB-01 ids only when the element came from the default
                // source; otherwise both ids stay empty.
                if (elementFromType == "default") {
                    groupId = groupIdMap.get("IMMERSIVE_DETAIL_TAB-01") ?: ""
                    compId = compIdMap.get("IMMERSIVE_DETAIL_TAB-01") ?: ""
                }
            }

            "switch_episode" -> {
                // Episode switches use the TAB-02 entry, again only for the default source.
                if (elementFromType == "default") {
                    groupId = groupIdMap.get("IMMERSIVE_DETAIL_TAB-02") ?: ""
                    compId = compIdMap.get("IMMERSIVE_DETAIL_TAB-02") ?: ""
                }
            }

            "more" -> {
                // "more" uses the IMMERSIVE_DETAIL-01 entry under the same source rule.
                if (elementFromType == "default") {
                    groupId = groupIdMap.get("IMMERSIVE_DETAIL-01") ?: ""
                    compId = compIdMap.get("IMMERSIVE_DETAIL-01") ?: ""
                }
            }
        }
        // An empty id leaves its key out of the map. This covers element ids not listed above, a
        // non-default source, and keys never stored.
        if (groupId.isNotEmpty()) {
            paramMap.put(AmberEventConst.AmberParamKey.GROUPID, groupId)
        }
        if (compId.isNotEmpty()) {
            paramMap.put(AmberEventConst.AmberParamKey.COMPID, compId)
        }
        paramMap.put(AmberEventConst.AmberParamKey.PROGRAMID, programId)
        if (!TextUtils.isEmpty(targetMgdbId)) {
            paramMap.put("targetMgdbId", targetMgdbId)
        }
        if (!TextUtils.isEmpty(targetPageId)) {
            paramMap.put("targetPageId", targetPageId)
        }
        if (!TextUtils.isEmpty(targetProgramId)) {
            paramMap.put(AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID, targetProgramId)
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            paramMap.put("targetUrl", targetUrl)
        }
        if (!TextUtils.isEmpty(extraJson)) {
            paramMap.put(AmberEventConst.AmberParamKey.EXTRA, extraJson)
        }
        LogUtils.i(TAG, "element click event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "element_click",
            paramMap as Map<String, String>
        )
    }


    /**
     * Index and group id come from one of three cases. With a null compBody, index is "2" and the
     * group id is the stored TAB-01 entry, possibly null. With a groupExpose present, index is
     * dataIndex + 1, so dataIndex 0 gives "1", and the group id comes from groupExpose. A compBody
     * without groupExpose sends neither key.
     */
    fun amberGroupExposeEvent(compBody: CompBody?) {
        val paramMap = ArrayMap<String?, String?>()
        paramMap.put(AmberEventConst.AmberParamKey.PAGE_SESSIONID, pageSessionId)
        paramMap.put(AmberEventConst.AmberParamKey.PROGRAMID, programId)
        paramMap.put(AmberEventConst.AmberParamKey.PAGEID, immersivePageId)
        if (compBody == null) {
            paramMap.put(AmberEventConst.AmberParamKey.INDEX, "2")
            paramMap.put(
                AmberEventConst.AmberParamKey.GROUPID,
                groupIdMap.get("IMMERSIVE_DETAIL_TAB-01")
            )

        } else {
            if (compBody.groupExpose != null) {
                paramMap.put(AmberEventConst.AmberParamKey.INDEX, (compBody.dataIndex + 1).toString())
                val groupId = compBody.groupExpose?.groupId ?: ""
                paramMap.put(AmberEventConst.AmberParamKey.GROUPID, groupId)
            }
        }
        LogUtils.i(TAG, "group expose event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "group_expose",
            paramMap as Map<String, String>
        )
    }

    /**
     * Group and component ids are looked up by compStyle and are null if never stored. index
     * arrives zero-based and is sent one-based: "3" becomes "4", and "" stays "". A non-numeric
     * index makes toInt throw NumberFormatException before anything is sent.
     */
    fun amberPositionExposeEvent(
        compStyle: String,
        index: String,
        targetPageId: String?,
        targetProgramId: String?,
        targetUrl: String?,
        actionType: String?
    ) {
        val paramMap = ArrayMap<String?, String?>()
        paramMap.put(AmberEventConst.AmberParamKey.PAGE_SESSIONID, pageSessionId)
        paramMap.put(AmberEventConst.AmberParamKey.PROGRAMID, programId)
        paramMap.put(AmberEventConst.AmberParamKey.PAGEID, immersivePageId)
        paramMap.put(AmberEventConst.AmberParamKey.GROUPID, groupIdMap.get(compStyle))
        paramMap.put(AmberEventConst.AmberParamKey.COMPID, compIdMap.get(compStyle))
        paramMap.put(
            AmberEventConst.AmberParamKey.INDEX,
            if (TextUtils.isEmpty(index)) "" else (index.toInt() + 1).toString()
        )
        if (!TextUtils.isEmpty(targetPageId)) {
            paramMap.put("targetPageId", targetPageId)
        }
        if (!TextUtils.isEmpty(targetProgramId)) {
            paramMap.put(AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID, targetProgramId)
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            paramMap.put("targetUrl", targetUrl)
        }
        if (!TextUtils.isEmpty(actionType)) {
            paramMap.put(AmberEventConst.AmberParamKey.ACTION_TYPE, actionType)
        }
        LogUtils.i(TAG, "position expose event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "position_expose",
            paramMap as Map<String, String>
        )
    }

    /**
     * Builds the same map as amberPositionExposeEvent and differs only in the event name
     * "position_click".
     */
    fun amberPositionClickEvent(
        compStyle: String,
        index: String,
        targetPageId: String?,
        targetProgramId: String?,
        targetUrl: String?,
        actionType: String?
    ) {
        val paramMap = ArrayMap<String?, String?>()
        paramMap.put(AmberEventConst.AmberParamKey.PAGE_SESSIONID, pageSessionId)
        paramMap.put(AmberEventConst.AmberParamKey.PROGRAMID, programId)
        paramMap.put(AmberEventConst.AmberParamKey.PAGEID, immersivePageId)
        paramMap.put(AmberEventConst.AmberParamKey.GROUPID, groupIdMap.get(compStyle))
        paramMap.put(AmberEventConst.AmberParamKey.COMPID, compIdMap.get(compStyle))
        paramMap.put(
            AmberEventConst.AmberParamKey.INDEX,
            if (TextUtils.isEmpty(index)) "" else (index.toInt() + 1).toString()
        )
        if (!TextUtils.isEmpty(targetPageId)) {
            paramMap.put("targetPageId", targetPageId)
        }
        if (!TextUtils.isEmpty(targetProgramId)) {
            paramMap.put(AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID, targetProgramId)
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            paramMap.put("targetUrl", targetUrl)
        }
        if (!TextUtils.isEmpty(actionType)) {
            paramMap.put(AmberEventConst.AmberParamKey.ACTION_TYPE, actionType)
        }
        LogUtils.i(TAG, "position click event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "position_click",
            paramMap as Map<String, String>
        )
    }

    /**
     * Mutates and sends the caller's map. programId comes from the ProgramID query parameter of
     * "playUrl", and is null if the URL lacks it. When playUrl is null or empty, the shared
     * programId is used instead.
     */
    fun amberVideoPlayStartEvent(
        isAdvertise: Boolean,
        lastLocation: String?,
        paramMap: MutableMap<String, String?>
    ) {
        val playurl = paramMap.get("playUrl")
        paramMap.put(
            "programId", if (playurl.isNullOrEmpty()) programId else Uri.parse(playurl)
                .getQueryParameter("ProgramID")
        )
        paramMap.put("pageSessionId", pageSessionId)
        paramMap.put("isChargePlay", isChargePlay())
        paramMap.put("isTryPlay", isTryPlay())
        paramMap.put("isAdvertise", if (isAdvertise) "1" else "0")
        // location joins three values with "#", for example "p1#g1#c1". A group or component id
        // that was never stored appears as the text "null".
        paramMap.put(
            "location",
            immersivePageId + "#" + groupIdMap.get("IMMERSIVE_DETAIL-01") + "#" + compIdMap.get("IMMERSIVE_DETAIL-01")
        )
        paramMap.put("lastLocation", lastLocation)
        // playerType is dropped from the caller's map before sending.
        paramMap.remove("playerType")
        LogUtils.i(TAG, "video play start event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "video_play_start",
            paramMap as Map<String, String>
        )
    }

    /**
     * Same enrichment as amberVideoPlayStartEvent, including the playerType removal, sent as
     * "video_play_end".
     */
    fun amberVideoPlayEndEvent(
        isAdvertise: Boolean,
        lastLocation: String?,
        paramMap: MutableMap<String, String?>
    ) {
        val playurl = paramMap.get("playUrl")
        paramMap.put(
            "programId", if (playurl.isNullOrEmpty()) programId else Uri.parse(playurl)
                .getQueryParameter("ProgramID")
        )
        paramMap.put("pageSessionId", pageSessionId)
        paramMap.put("isChargePlay", isChargePlay())
        paramMap.put("isTryPlay", isTryPlay())
        paramMap.put("isAdvertise", if (isAdvertise) "1" else "0")
        paramMap.put(
            "location",
            immersivePageId + "#" + groupIdMap.get("IMMERSIVE_DETAIL-01") + "#" + compIdMap.get("IMMERSIVE_DETAIL-01")
        )
        paramMap.put("lastLocation", lastLocation)
        paramMap.remove("playerType")
        LogUtils.i(TAG, "video play end event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "video_play_end",
            paramMap as Map<String, String>
        )
    }

    /**
     * Heartbeat variant: isAdvertise is always "0" and passbyDuration is always "180000".
     * playerType is removed before the other fields are filled; the values match those of start
     * and end.
     */
    fun amberVideoPlayHeartEvent(
        lastLocation: String?,
        paramMap: MutableMap<String, String?>
    ) {
        paramMap.remove("playerType")
        val playurl = paramMap.get("playUrl")
        paramMap.put(
            "programId", if (playurl.isNullOrEmpty()) programId else Uri.parse(playurl)
                .getQueryParameter("ProgramID")
        )
        paramMap.put("pageSessionId", pageSessionId)
        paramMap.put("isChargePlay", isChargePlay())
        paramMap.put("isTryPlay", isTryPlay())
        paramMap.put("isAdvertise", "0")
        paramMap.put("passbyDuration", "180000")
        paramMap.put(
            "location",
            immersivePageId + "#" + groupIdMap.get("IMMERSIVE_DETAIL-01") + "#" + compIdMap.get("IMMERSIVE_DETAIL-01")
        )
        paramMap.put("lastLocation", lastLocation)
        LogUtils.i(TAG, "video play heart event param:::$paramMap")
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "video_play_heart",
            paramMap as Map<String, String>
        )
    }

    /**
     * Takes the first media file whose rateType equals urlInfo.rateType and returns "1" if it
     * needs auth, otherwise "0". A null bean, a null or empty list, or no matching file returns
     * "0". When urlInfo.rateType is null, a file whose rateType is also null counts as a match.
     */
    private fun isChargePlay(): String {
        val rateType = playProgramBean?.body?.urlInfo?.rateType
        val mediaFiles = playProgramBean?.body?.mediaFiles
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            for (i in mediaFiles.indices) {
                if (mediaFiles.get(i).rateType == rateType) {
                    LogUtils.d(TAG, "needAuth: " + mediaFiles.get(i).needAuth)
                    return if (mediaFiles.get(i).needAuth) "1" else "0"
                }
            }
        }

        LogUtils.d(TAG, "needAuth: " + "0")
        return "0"
    }

    /**
     * Returns "1" only when urlInfo.urlType equals "trial"; a null bean or any other url type
     * gives "0".
     */
    private fun isTryPlay(): String {
        val urlType = playProgramBean?.body?.urlInfo?.urlType
        return if (urlType == "trial") "1" else "0"
    }
}
