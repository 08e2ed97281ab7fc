package cn.lordarel.migutv.bsp_manager.listener

import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse

/** The play-URL service's answer for a content id (ContentIdResolver). */
interface OnFetchPlayUrlListener {
    fun onFetchPlayUrl(contentId: String, response: PlayUrlResponse)

    fun onFetchPlayUrlError(contentId: String, code: Int, message: String) {}
}
