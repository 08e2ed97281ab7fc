package cn.lordarel.migutv.video.playing.play.process.vm

import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/** What the playing page has fetched for the program now playing. */
class DataCacheRepository {

    /** The pay guide's trial prompts, full screen (big) and half screen (small). */
    var tvBigTrialingBean: MGPayGuideResponseBean? = null
    var tvSmallTrialingBean: MGPayGuideResponseBean? = null

    /** The match's general config (switches and configs by play state). */
    var mGeneralConfigBean: GeneralConfigBean? = null
}
