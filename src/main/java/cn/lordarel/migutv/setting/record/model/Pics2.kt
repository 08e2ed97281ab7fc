/*
 * Immutable holder of eight non-null picture strings; every field must be supplied, since none has
 * a default.
 */
package cn.lordarel.migutv.setting.record.model

data class Pics2(
    val highResolutionH: String,
    val highResolutionV: String,
    val highResolutionV34: String,
    val lowResolutionH: String,
    val lowResolutionV: String,
    val lowResolutionV34: String,
    val highResolutionHMSJ: String,
    val highResolutionVMSJ: String
)
