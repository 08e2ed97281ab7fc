package cn.lordarel.migutv.libcore.bean.shortvideo

import java.io.Serializable

/** A short video's route: its type and its parameters. */
data class Action(
    var type: String? = null,
    var params: Params? = null
) : Serializable
