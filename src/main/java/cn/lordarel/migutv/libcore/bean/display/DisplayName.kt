package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Display name of an item. */
data class DisplayName(
    val name: String? = ""
) : Serializable
