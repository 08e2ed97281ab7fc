package cn.lordarel.migutv.bsp_manager.resolver

import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import cn.lordarel.migutv.bsp_manager.listener.OnPlayFrontAdListener
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.resolver.AbsResolver
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse

/** When the play-URL answer says the content is shown with ads, tells the host to play its front ad, and for how long. */
class BspFrontAdResolver(private val onPlayFrontAdListener: OnPlayFrontAdListener?) : AbsResolver<MediaItem, MediaItem>() {
    override fun resolve(input: MediaItem, callback: Callback<MediaItem>) {
        val response = input.extras[ContentIdResolver.EXTRA_PLAY_URL_RESPONSE] as? PlayUrlResponse
        if (response?.advertInfoIsAdvert == "1") {
            val seconds = response.advertInfoPlayLengths?.toIntOrNull() ?: 0
            input.extras[EXTRA_FRONT_AD_SECONDS] = seconds
            onPlayFrontAdListener?.onFrontAdResult(true, seconds)
        }
        callback.onResolved(input)
    }

    companion object {
        const val EXTRA_FRONT_AD_SECONDS = "frontAdSeconds"
    }
}
