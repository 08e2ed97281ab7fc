/*
 * Immutable wrapper for one isAllVersion value, kept as a String, not a Boolean.
 */
package cn.lordarel.migutv.setting.record.model

data class IosVersionXX(
    val isAllVersion: String
)
