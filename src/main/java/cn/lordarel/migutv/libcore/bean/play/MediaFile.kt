package cn.lordarel.migutv.libcore.bean.play

import java.io.Serializable

/** One definition (rate) a program can be played in, from the play-URL answer. */
class MediaFile : Serializable {
    var rateType: String? = null
    var rateDesc: String? = null
    /** True when this definition needs a purchase or membership. */
    var needAuth: Boolean = false
    var cornerMarkImgUrl: String? = null
    /** Set by the player: the definition now chosen, and the rate AUTO is playing at. */
    var isViewSelected: Boolean = false
    var currentPlayRate: String? = null
}
