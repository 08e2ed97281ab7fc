package cn.lordarel.migutv.libcore.bean.record

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.content.DownloadTipX
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import java.io.Serializable

/**
 * Because datas is declared outside the constructor, the data-class equals, hashCode, copy and
 * toString ignore it, while isPlaying is a constructor var that takes part and defaults to false.
 */
data class DataX(
    val tip: Tip?,
    val limitFreeTip: LimitFreeTip?,
    val limitedTimeTips: List<LimitedTimeTip>?,
    val assetID: String?,
    val copyRightVo: CopyRightVo?,
    val detail: String?,
    val displayType: String?,
    val downloadTip: DownloadTipX?,
    val duration: String?,
    val h5pics: H5picsX?,
    val index: String?,
    val isPrevue: String?,
    val isUFC: String?,
    val label_4K: String?,
    val name: String?,
    val pID: String?,
    val pics: PicsX?,
    val programTypeV2: String?,
    val resolution: Resolution?,
    val videoType: String?,
    val way: String?,
    var isPlaying: Boolean = false
): Serializable {
    /** All episodes of the series this one belongs to, when the episode list hands them on. */
    var datas: List<DataX>? = null
}
