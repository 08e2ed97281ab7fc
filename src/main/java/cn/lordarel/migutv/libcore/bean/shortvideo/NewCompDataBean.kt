package cn.lordarel.migutv.libcore.bean.shortvideo

import cn.lordarel.migutv.libcore.bean.display.CompData
import java.io.Serializable

/** The display items that a short video was made from, and its index among them (-1: the whole list). */
data class NewCompDataBean(
    val data: List<CompData>?,
    val index: Int
) : Serializable
