package cn.lordarel.migutv.libcore.bean.display

import java.io.Serializable

/** Small text shown on a poster, with the style that colours it. */
data class SubTxt(
    val txt: String? = "",
    val subTxtStyle: String? = ""
) : Serializable
