package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** Part of a content's play data that nothing in the app reads yet. */
class ChipMatch : Serializable
