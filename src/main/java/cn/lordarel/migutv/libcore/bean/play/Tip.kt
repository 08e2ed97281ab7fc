package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** A tip the play server attaches to a content, named by its code. */
data class Tip(val code: String?) : Serializable
