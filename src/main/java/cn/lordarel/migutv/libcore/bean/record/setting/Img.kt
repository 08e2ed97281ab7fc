/*
 * Has the same four String fields as Image but is a separate type, so values of one cannot be
 * passed where the other is expected.
 */
package cn.lordarel.migutv.libcore.bean.record.setting

data class Img(
    val highResolutionH: String,
    val highResolutionV: String,
    val lowResolutionH: String,
    val lowResolutionV: String
)
