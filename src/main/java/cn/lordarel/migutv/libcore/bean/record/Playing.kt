/*
 * Carries one playing item's nullable details, with a download tip and limited-time tips.
 */
package cn.lordarel.migutv.libcore.bean.record

import cn.lordarel.migutv.libcore.bean.content.DownloadTipX
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import java.io.Serializable

/**
 * Writing this object to a stream fails unless any non-null DownloadTipX and LimitedTimeTip values
 * are also Serializable.
 */
data class Playing(
    val downloadTip: DownloadTipX?,
    val duration: String?,
    val index: String?,
    val label_4K: String?,
    val name: String?,
    val pID: String?,
    val limitedTimeTips: List<LimitedTimeTip>?
) : Serializable
