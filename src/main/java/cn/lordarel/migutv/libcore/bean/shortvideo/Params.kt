package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** The parameters of a short video's route: the content to open. */
data class Params(
    var contentID: String? = null
) : Serializable
