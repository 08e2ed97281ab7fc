package cn.lordarel.migutv.libcore.bean.content

import java.io.Serializable

/** Limited-free corner mark of an item. */
data class LimitFreeTip(
    val code: String? = "",
    val msg: String? = ""
) : Serializable
