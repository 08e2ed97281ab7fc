/*
 * Wraps a single isAllVersion value that is kept as a String, not a Boolean.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

data class IosVersionXX(
    val isAllVersion: String
)
