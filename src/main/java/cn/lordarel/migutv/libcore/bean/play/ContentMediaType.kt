package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** The kinds of media a content is (advance screening, VR, multi-view, ...). */
data class ContentMediaType(
    val isAdvance: Boolean,
    val isIshx: Boolean,
    val isPekMultView: Boolean,
    val isSpecialBlest: Boolean,
    val isVRContent: Boolean,
    val isIs120FPS: Boolean
) : Serializable
