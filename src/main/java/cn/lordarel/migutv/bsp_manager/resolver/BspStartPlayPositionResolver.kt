package cn.lordarel.migutv.bsp_manager.resolver

import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.resolver.AbsResolver
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse

/**
 * Where playback starts: the history position when there is one (ms); else, when skipping the
 * opening, the end of the opening titles that the play-URL answer gives (titleValue, seconds).
 * The history position stays until it is set again (a retry starts where the first try did).
 */
class BspStartPlayPositionResolver : AbsResolver<MediaItem, MediaItem>() {
    private var needSkipStart = false
    private var historyPlayPosition = 0L

    fun setNeedSkipStart(needSkipStart: Boolean) {
        this.needSkipStart = needSkipStart
    }

    fun setHistoryPlayPosition(position: Long) {
        historyPlayPosition = position
    }

    override fun resolve(input: MediaItem, callback: Callback<MediaItem>) {
        val opening = (input.extras[ContentIdResolver.EXTRA_PLAY_URL_RESPONSE] as? PlayUrlResponse)?.content?.titleValue ?: 0
        input.startPosition = when {
            historyPlayPosition > 0 -> historyPlayPosition
            needSkipStart && opening > 0 -> opening * 1000L
            else -> input.startPosition
        }
        callback.onResolved(input)
    }
}
