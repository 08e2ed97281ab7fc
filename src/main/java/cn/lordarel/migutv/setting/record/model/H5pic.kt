/*
 * Holds four strings pairing high or low resolution with H or V.
 */
package cn.lordarel.migutv.setting.record.model

data class H5pic(
    val highResolutionH: String,
    val highResolutionV: String,
    val lowResolutionH: String,
    val lowResolutionV: String
)
