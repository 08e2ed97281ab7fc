package cn.lordarel.migutv.libplaydetail.widget.playseting.bean

import java.io.Serializable

/** A linked narration: the narrator's portrait name and the program it plays. */
data class LinkageBean(
    val portraitName: String? = "",
    val pID: String? = ""
) : Serializable
