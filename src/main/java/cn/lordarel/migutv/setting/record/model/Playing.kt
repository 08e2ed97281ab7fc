/*
 * Holds one playing entry's fields; every field is nullable, so callers must handle missing
 * values.
 */
package cn.lordarel.migutv.setting.record.model

import cn.lordarel.migutv.libcore.bean.content.DownloadTipX
import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import java.io.Serializable

/**
 * Java serialization succeeds only if any non-null tip objects held here are serializable too.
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
