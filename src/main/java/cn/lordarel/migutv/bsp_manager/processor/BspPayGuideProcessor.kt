package cn.lordarel.migutv.bsp_manager.processor

import android.content.Context
import cn.lordarel.migutv.bsp_manager.listener.OnPayGuideDataListener
import cn.lordarel.migutv.bsp_manager.resolver.BspPlayAuthResolver
import com.valrerex.ability.tools.ToastUtils
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.foundation.datasource.play.playurl.PlayUrlResponse

/**
 * The pay guide: when the content may not be played, or its trial has played to the end, the host
 * gets the play-URL answer to guide the user to buying it; with no host listener the answer's
 * message is shown as a toast.
 */
class BspPayGuideProcessor(private val context: Context?, private val listener: OnPayGuideDataListener?) :
    AbsProcessor(), EventCenter.EventListener {
    private var trial: PlayUrlResponse? = null

    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onComplete(extra: Int, level: Int, errorCode: Int) {
            trial?.let { guide(it) }
        }
    }

    override fun active(bus: Bus) {
        super.active(bus)
        bus.eventCenter.addEventListener(this)
        bus.playbackEventCenter.addPlayerListener(playerListener)
    }

    override fun inActive() {
        bus?.eventCenter?.removeEventListener(this)
        bus?.playbackEventCenter?.removePlayerListener(playerListener)
        super.inActive()
    }

    override fun onEvent(event: EventCenter.Event) {
        when (event.type) {
            BspPlayAuthResolver.EVENT_PLAY_AUTH_FAILED -> (event.data as? PlayUrlResponse)?.let {
                trial = null
                if (it.code != BspPlayAuthResolver.CODE_KICKED_OUT) guide(it)
            }
            BspPlayAuthResolver.EVENT_PLAY_TRIAL -> trial = event.data as? PlayUrlResponse
            BOOTSTRAP -> trial = null
        }
    }

    private fun guide(response: PlayUrlResponse) {
        if (listener != null) listener.onPayGuideData(response.contentID, response)
        else if (context != null) ToastUtils.showShort(response.message ?: "")
    }

    private companion object {
        const val BOOTSTRAP = "EVENT_RE_BOOTSTRAP"
    }
}
