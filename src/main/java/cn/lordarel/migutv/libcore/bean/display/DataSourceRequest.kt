package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Where a component fetches its data from: an address, or the request parameters of its list. */
data class DataSourceRequest(
    val uri: String? = "",
    val paramter: Paramter? = null
) : Serializable
