/*
 * Immutable pairing of a page id with a list whose MenuXX entries may be null.
 */
package cn.lordarel.migutv.setting.record.model

data class ReplayTabs(
    val menus: List<MenuXX?>,
    val pageId: String
)
