/*
 * Immutable data class for one action's target; every string field defaults to empty, while name,
 * extra and params default to null.
 */
package cn.lordarel.migutv.setting.record.model

import com.valrerex.foundation.data.MasterObjectData

data class AppMailActionInfo(
    val name: String? = null,
    val extra: MasterObjectData? =null,
    val frameID: String = "",
    val location: String = "",
    val contentId: String = "",
    val mgdbId: String = "",
    val pageID: String = "",
    val type: String = "",
    val params: ParamsH5? =null
)
