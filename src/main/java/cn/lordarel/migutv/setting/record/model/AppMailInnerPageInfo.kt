/*
 * Pairs a page type with an optional action; both have defaults, so no-argument construction
 * works.
 */
package cn.lordarel.migutv.setting.record.model

data class AppMailInnerPageInfo(
    val pageType: String = "",
    val action: AppMailActionInfo? =null
)
