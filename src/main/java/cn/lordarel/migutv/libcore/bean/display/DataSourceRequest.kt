package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Where a component fetches its data from. */
data class DataSourceRequest(
    val uri: String? = ""
) : Serializable
