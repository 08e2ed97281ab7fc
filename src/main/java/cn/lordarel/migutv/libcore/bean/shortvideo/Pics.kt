package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** A short video's pictures: horizontal and vertical, with and without the MSJ frame, large and small. */
data class Pics(
    val highResolutionHMSJ: String? = "",
    val highResolutionVMSJ: String? = "",
    val highResolutionH: String? = "",
    val highResolutionV: String? = "",
    val highResolutionV34: String? = "",
    val lowResolutionH: String? = "",
    val lowResolutionV: String? = "",
    val lowResolutionV34: String? = ""
) : Serializable
