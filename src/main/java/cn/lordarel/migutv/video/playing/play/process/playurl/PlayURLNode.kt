package cn.lordarel.migutv.video.playing.play.process.playurl

import cn.lordarel.migutv.libcore.bean.play.ProgramUrlErrorBean
import cn.lordarel.migutv.video.playing.widget.mmkvdata.bean.ProgramBean
import com.cmcc.mgprocess.node.core.ANode

/**
 * The play-URL step. Events: 1 play the program, 0 its front ad first, 10-13 the trial's pay
 * guides, 14 the pay guide of a program not bought, 16 a quality not to be had, 17/18 the ad-free
 * guides; errors: 5 (409), 7 no URL, 8 a failed quality switch (playQualityTips).
 */
class PlayURLNode : ANode() {

    /** The play-URL answer's advert flag (isAdvert). */
    enum class AdvertState(val adState: String) {
        NO_AD("0"),
        PLAY_TRIAL("1"),
        JUMP_AD("2"),
        NO_AD_ARGUMENT("-1"),
    }

    /** Whether the request under way is a quality switch. */
    var videoPlayQuality = false
    var switchRateType: String? = null
    var playQualityTips = ""
    var programUrlErrorBean: ProgramUrlErrorBean? = null
    var historyRecordBean: ProgramBean? = null
    var p_contentId: String? = null
}
