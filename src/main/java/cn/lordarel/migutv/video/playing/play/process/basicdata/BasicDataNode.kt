package cn.lordarel.migutv.video.playing.play.process.basicdata

import cn.lordarel.migutv.libcore.utils.PlayConfig
import com.cmcc.mgprocess.node.core.ANode

/**
 * The basic-data step: what BasicDataNodeService picked. Event 2 asks for programPair's play URL
 * (program id to rate code); end 1 resumes contentId at rateType from the local history.
 */
class BasicDataNode : ANode() {
    /** The rate that the page demands; null: the user's setting. */
    var requiredRateType: PlayConfig.RateType? = null
    var pendantState = 0
    var programPair: Pair<String, String>? = null
    var contentId: String? = null
    var rateType: String? = null
}
