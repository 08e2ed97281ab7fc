package cn.lordarel.migutv.video.playing.play.model

import cn.lordarel.migutv.libcore.bean.play.ProgramUrlBeanKT
import cn.lordarel.migutv.libcore.provider.IPayService
import cn.lordarel.migutv.libcore.utils.PlayConfig
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/** What the page plays: the match and program, its play URL and rate, its trial, what buys it. */
class PlayParam {
    var mgdbId = ""
    var videoTitle = ""
    var programId: String? = null
    var rateType = PlayConfig.RateType.HD.rateType
    var programUrlBean: ProgramUrlBeanKT? = null
    var isTrialVideo = false

    /** Seconds of the trial ("" for none). */
    var treSeeDuration = ""

    /** Whether the URL came from a quality switch. */
    var videoPlayQuality = false
        private set

    fun setVideoPlayQuality(quality: Boolean) {
        videoPlayQuality = quality
    }

    /** Positions (ms) to start programs from, by content id, for the next play-URL answer. */
    val mgdbidLiveTrialPos = HashMap<String?, Long>()

    /** What a purchase buys: the program, or its series, and the pricing scene for it. */
    var goodsId = ""
    var sceneType = IPayService.PricingSceneType.PRICING_SCENE_TYPE_PROGRAM
    var tvSmallTrialEndBean: MGPayGuideResponseBean? = null
}
