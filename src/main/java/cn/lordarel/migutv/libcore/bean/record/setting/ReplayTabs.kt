/*
 * Immutable pairing of a pageId with its ordered list of MenuXX menus.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

data class ReplayTabs(
    val menus: List<MenuXX>,
    val pageId: String
)
