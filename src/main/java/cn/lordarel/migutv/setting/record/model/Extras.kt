/*
 * Carries string-keyed page and filter parameters as a data class, where nearly every field has a
 * default so callers can set only the ones they need.
 */
package cn.lordarel.migutv.setting.record.model

data class Extras(
    val detailPageType: String = "",
    val detail_type: String = "",
    val title: String = "",
    val protocolUpdates: String? = "",
    val match_type: String?,
    val path: String = "",
    val type: String = "",
    val rank_type: String = "",
    val from: String = "",
    val match_classify: String = "",
    val match_itemize: String = "",
    val select_filters: SelectFilters? = null,
    val major_title: String = "",
    val select_tab: String = "",
    val contract_manager_url: String = "",
    val isback: String = "",
    val deepLinkPageId: String = "",
    val deepLinkType:String = "",

    val playerID: String = "",
    val teamID: String = "",
    val actorID: String = "",

    val  tab_index: Int = 0,
    val param: Param1? = null
)
