/*
 * Holds one item's data (tips, identifiers, pictures, resolution and type strings) as a
 * Java-serializable data class, plus a mutable playing flag.
 */
package cn.lordarel.migutv.setting.record.model

import cn.lordarel.migutv.libcore.bean.Tip
import cn.lordarel.migutv.libcore.bean.content.DownloadTipX
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import java.io.Serializable

/**
 * Every field except isPlaying is nullable. isPlaying is a var that defaults to false, and because
 * it sits in the constructor it counts in equals, hashCode and copy, so toggling it changes
 * equality.
 */
data class DataX(
    val tip: Tip?,
    val limitFreeTip:LimitFreeTip?,
    val limitedTimeTips: List<LimitedTimeTip>?,
    val assetID: String?,
    val copyRightVo:CopyRightVo?,
    val detail: String?,
    val displayType: String?,
    val downloadTip:DownloadTipX?,
    val duration: String?,
    val h5pics:H5picsX?,
    val index: String?,
    val isPrevue: String?,
    val isUFC: String?,
    val label_4K: String?,
    val name: String?,
    val pID: String?,
    val pics:PicsX?,
    val programTypeV2: String?,
    val resolution:Resolution?,
    val videoType: String?,
    val way: String?,
    var isPlaying:Boolean=false
) : Serializable
