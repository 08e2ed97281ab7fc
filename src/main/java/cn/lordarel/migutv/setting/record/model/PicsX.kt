/*
 * Holds six picture strings that may each be null, and implements Serializable so instances can
 * use Java serialization.
 */
package cn.lordarel.migutv.setting.record.model

import java.io.Serializable

data class PicsX(
    val highResolutionH: String?,
    val highResolutionV: String?,
    val highResolutionV34: String?,
    val lowResolutionH: String?,
    val lowResolutionV: String?,
    val lowResolutionV34: String?
) : Serializable
