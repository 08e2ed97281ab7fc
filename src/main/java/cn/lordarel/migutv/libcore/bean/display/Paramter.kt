package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** The request a component's data source names: which recommendation list, and how many items a page. */
data class Paramter(
    val recommendType: String? = null,
    val reqNum: String? = null
) : Serializable {

    /** The request's parameters (the request leaves out the absent ones). */
    fun toMap(): Map<String, String?> = mapOf("recommendType" to recommendType, "reqNum" to reqNum)
}
