package cn.lordarel.migutv.libcore.bean.vms

import java.io.Serializable

/** A narrator or host of a programme; playbillSort 0 marks the narrators of a match. */
data class Presenter(
    val name: String? = "",
    val playbillSort: Double? = null
) : Serializable
