package cn.lordarel.migutv.video.playing.widget.mmkvdata.bean

import cn.lordarel.migutv.libcore.utils.PlayConfig

/** A program to play or played: its content id, rate code, position (ms), and whether its rate was demanded. */
class ProgramBean(
    var contentId: String = "",
    var rateType: String = PlayConfig.RateType.HD.rateType,
    var position: Long = 0,
    var isRequiredRateType: Boolean = false
)
