package cn.lordarel.migutv.bsp_manager.listener

import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse

/** The content may not be played without buying it: the host shows its pay guide. */
fun interface OnPayGuideDataListener {
    fun onPayGuideData(contentId: String?, response: PlayUrlResponse?)
}
