/*
 * Holds six nullable picture strings in high and low resolution variants, serializable through
 * Java object streams.
 */
package cn.lordarel.migutv.libcore.bean.record

import java.io.Serializable

data class PicsX(
    val highResolutionH: String?,
    val highResolutionV: String?,
    val highResolutionV34: String?,
    val lowResolutionH: String?,
    val lowResolutionV: String?,
    val lowResolutionV34: String?
) : Serializable
