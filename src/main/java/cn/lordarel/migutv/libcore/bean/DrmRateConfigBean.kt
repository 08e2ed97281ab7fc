package cn.lordarel.migutv.libcore.bean

import com.google.gson.annotations.SerializedName

/** The config center's DRM rates (CPYWMODULE/DRM_RATE_CODE): the usage codes played with DRM. */
class DrmRateConfigBean {
    @SerializedName("DRM_RATELIST")
    var drM_RATELIST: List<Double>? = null
}
