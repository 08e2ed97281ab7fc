/*
 * Immutable holder of four image strings: high and low resolution, each in H and V forms.
 */
package cn.lordarel.migutv.setting.record.model

data class Img(
    val highResolutionH: String,
    val highResolutionV: String,
    val lowResolutionH: String,
    val lowResolutionV: String
)
