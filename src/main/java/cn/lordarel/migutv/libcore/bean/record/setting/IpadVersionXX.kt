/*
 * Carries one String isAllVersion value in an immutable data class.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

data class IpadVersionXX(
    val isAllVersion: String
)
