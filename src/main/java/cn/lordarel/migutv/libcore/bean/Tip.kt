package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** Corner mark of an item: its code picks the flag picture. */
data class Tip(
    val code: String? = "",
    val msg: String? = ""
) : Serializable
