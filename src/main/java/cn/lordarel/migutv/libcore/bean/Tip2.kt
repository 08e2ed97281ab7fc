package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** Second corner mark of an item. */
data class Tip2(
    val code: String? = "",
    val msg: String? = ""
) : Serializable
