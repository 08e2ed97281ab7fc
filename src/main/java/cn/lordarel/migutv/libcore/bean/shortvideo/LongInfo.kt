package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** The long video a short one belongs to: its name, pictures, actors and the route to it. */
data class LongInfo(
    var name: String? = "",
    var pics: Pics? = null,
    var action: Action? = null,
    var actor: String? = ""
) : Serializable
