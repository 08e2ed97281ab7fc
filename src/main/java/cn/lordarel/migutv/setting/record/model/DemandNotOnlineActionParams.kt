/*
 * Immutable parameters made of string IDs and an area list; reportingData is typed Any, so callers
 * must cast it before use.
 */
package cn.lordarel.migutv.setting.record.model

data class DemandNotOnlineActionParams(
    val detailPageID: String,
    val programTypeV2:String,
    val videoCategory: String,
    val detailPageType: String,
    val fitArea: List<String>,
    val frameID: String,
    val contentID: String,
    val pageID: String,
    val reportingData: Any
)
