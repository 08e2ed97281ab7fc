package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** A program's pictures by shape: horizontal and vertical, high and low resolution. */
data class H5picAllViewList(
    val highResolutionH: String? = "",
    val highResolutionV: String? = "",
    val lowResolutionH: String? = "",
    val lowResolutionV: String? = ""
) : Serializable
