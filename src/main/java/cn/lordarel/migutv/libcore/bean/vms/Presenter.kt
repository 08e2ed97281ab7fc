package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** A narrator or host of a programme. */
data class Presenter(
    val name: String? = ""
) : Serializable
