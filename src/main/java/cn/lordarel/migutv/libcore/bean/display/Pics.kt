package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Poster pictures of one display item: horizontal and vertical, plain and with the MSJ frame. */
data class Pics(
    val highResolutionH: String? = "",
    val highResolutionV: String? = "",
    val highResolutionHMSJ: String? = "",
    val highResolutionVMSJ: String? = ""
) : Serializable
