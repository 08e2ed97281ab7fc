/*
 * Holds four non-null String values as an immutable value type with generated equality and copy.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

data class Image(
    val highResolutionH: String,
    val highResolutionV: String,
    val lowResolutionH: String,
    val lowResolutionV: String
)
