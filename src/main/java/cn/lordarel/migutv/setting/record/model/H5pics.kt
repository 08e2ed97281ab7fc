/*
 * Extends H5pic's four fields with V34 variants for both resolutions and MSJ variants for high
 * resolution only.
 */
package cn.lordarel.migutv.setting.record.model

data class H5pics(
    val highResolutionH: String,
    val highResolutionV: String,
    val highResolutionV34: String,
    val lowResolutionH: String,
    val lowResolutionV: String,
    val lowResolutionV34: String,
    val highResolutionHMSJ: String,
    val highResolutionVMSJ: String
)
