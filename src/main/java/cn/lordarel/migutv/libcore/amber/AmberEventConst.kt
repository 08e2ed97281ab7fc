package cn.lordarel.migutv.libcore.amber

/** Names in the analytics events: the parameter keys and the business codes. */
object AmberEventConst {

    object AmberParamKey {
        const val PAGEID = "pageId"
        const val LAST_PAGEID = "lastPageId"
        const val PAGE_SESSIONID = "pageSessionId"
        const val GROUPID = "groupId"
        const val COMPID = "compId"
        const val INDEX = "index"
        const val LOCATION = "location"
        const val LAST_LOCATION = "lastLocation"
        const val PROGRAMID = "programId"
        const val TARGET_PROGRAM_ID = "targetProgramId"
        const val ELEMENT_ID = "elementId"
        const val ACTION_TYPE = "actionType"
        const val EXTRA = "extra"
    }

    object BusinessCode {
        const val ACTIVITY_RECOMMEND = "activity_recommend"
    }
}
