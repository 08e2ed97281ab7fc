package cn.lordarel.migutv.bsp_manager.resolver

import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import cn.lordarel.migutv.bsp_manager.listener.OnPlayFrontAdListener
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.resolver.AbsResolver
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse

/**
 * Whether the user may play the content, from the play-URL answer: 200 plays; a refusal that
 * still gives a trial URL plays that trial (EVENT_PLAY_TRIAL); otherwise the start-up ends (401: signed in
 * elsewhere, anything else: to be bought; EVENT_PLAY_AUTH_FAILED carries the answer to the pay
 * guide). A user shown no ads for it tells the front-ad listener so. Items without a play-URL
 * answer (URL play) pass.
 */
class BspPlayAuthResolver(private val onPlayFrontAdListener: OnPlayFrontAdListener?) : AbsResolver<MediaItem, MediaItem>() {

    override fun resolve(input: MediaItem, callback: Callback<MediaItem>) {
        val response = input.extras[ContentIdResolver.EXTRA_PLAY_URL_RESPONSE] as? PlayUrlResponse
        if (response == null) {
            callback.onResolved(input)
            return
        }
        val code = response.code
        when {
            code == 200 && input.playUrl.isNotBlank() -> {
                if (response.advertInfoIsAdvert != "1") onPlayFrontAdListener?.onFrontAdResult(false, 0)
                callback.onResolved(input)
            }
            code != CODE_KICKED_OUT && response.isTrial && input.playUrl.isNotBlank() -> {
                eventCenter?.sendEvent(EventCenter.Event(EVENT_PLAY_TRIAL, response))
                callback.onResolved(input.apply { isTrial = true })
            }
            else -> {
                eventCenter?.sendEvent(EventCenter.Event(EVENT_PLAY_AUTH_FAILED, response))
                callback.onError(if (code == CODE_KICKED_OUT) ERROR_KICKED_OUT else ERROR_NO_RIGHT, response.message ?: "")
            }
        }
    }

    companion object {
        const val EVENT_PLAY_AUTH_FAILED = "EVENT_PLAY_AUTH_FAILED"

        /** Only a trial of the content plays (the answer rides along). */
        const val EVENT_PLAY_TRIAL = "EVENT_PLAY_TRIAL"

        /** The play-URL service's code for a user signed in on another device. */
        const val CODE_KICKED_OUT = 401

        const val ERROR_NO_RIGHT = 2201
        const val ERROR_KICKED_OUT = 2202
    }
}
