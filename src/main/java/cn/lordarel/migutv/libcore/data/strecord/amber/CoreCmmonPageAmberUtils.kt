package cn.lordarel.migutv.libcore.data.strecord.amber

import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.bean.record.setting.AmberPositionClickMineCenterBody

/** Analytics events of the user centre pages (history, favourites, reservations). */
class CoreCmmonPageAmberUtils {

    /** A floor's position shown on a page. */
    fun amberPositionExpose(compStyle: String, position: Int, compId: String, groupId: String, pageType: String) {
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "position_expose",
            mapOf(
                "compStyle" to compStyle, "position" to position.toString(), "compId" to compId,
                "groupId" to groupId, "pageType" to pageType
            )
        )
    }

    /** A click on a user centre position. */
    fun amberMineEventPositionClick(body: AmberPositionClickMineCenterBody) {
        val map = HashMap<String, String>()
        map["pageId"] = body.userPage ?: ""
        body.actionable?.let { map["actionable"] = it }
        body.elementType?.let { map["elementType"] = it }
        body.elementName?.let { map["elementName"] = it }
        body.elementPosition?.let { map["elementPosition"] = it }
        body.pageCarrier?.let { map["pageCarrier"] = it }
        body.contentType?.let { map["contentType"] = it }
        AnalyticsHelper.getSingleton()?.amberEventAction("position_click", map)
    }

    /** The page on screen now (set when a page starts); "" while none has said so. */
    var pageId: String = ""

    /**
     * A click on an element of the reservation-recommend page [pageId]: the element [elementId], the
     * program [programId], the content it opens and the page it goes to.
     */
    fun amberAppointmentRecommendPageElementClick(
        elementId: String, pageId: String, programId: String, contentId: String, targetPageId: String
    ) {
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "element_click",
            mapOf(
                "elementId" to elementId, "pageId" to pageId, "programId" to programId,
                "contentId" to contentId, "targetPageId" to targetPageId
            )
        )
    }

    /** A page opened, with its page session. */
    fun amberPageStartEvent(pageId: String, pageSessionId: String) {
        this.pageId = pageId
        AnalyticsHelper.getSingleton()?.amberEventAction(
            "page_start", mapOf("pageId" to pageId, "pageSessionId" to pageSessionId)
        )
    }

    companion object {
        private val single = CoreCmmonPageAmberUtils()

        @get:JvmName("instanceOf")
        val instance: CoreCmmonPageAmberUtils?
            get() = single

        @JvmStatic
        fun getInstance(): CoreCmmonPageAmberUtils? = single
    }
}
