package cn.lordarel.migutv.bsp_manager.processor

import android.os.Bundle
import cn.lordarel.migutv.bsp.resolver.ContentIdResolver
import cn.lordarel.migutv.bsp_manager.BspPlayRateMemoryHelper
import cn.lordarel.migutv.bsp_manager.listener.OnSwitchPlayRateTypeResultListener
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter

/**
 * Switches the play rate (清晰度) of the content playing: EVENT_SWITCH_PLAY_RATE_TYPE with a rate
 * code asks the play-URL service for that rate and switches quality in place. When the new
 * stream is prepared the rate is remembered for the next start-ups and the host told; an error
 * first, or a source that is no content (URL play), tells it the switch failed.
 */
class BspSwitchPlayRateTypeProcessor(private val listener: OnSwitchPlayRateTypeResultListener?) :
    AbsProcessor(), EventCenter.EventListener {
    private var pendingRate: String? = null

    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onPrepared() = finish(true)

        override fun onInfo(what: Int, extra: Int) {
            if (what == INFO_QUALITY_SWITCHED) finish(true)
        }

        override fun onError(what: Int, extra: Int, level: Int, bundle: Bundle?) {
            if (level != 2) finish(false)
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
        if (event.type != EVENT_SWITCH_PLAY_RATE_TYPE) return
        val rate = event.data as? String ?: return
        val current = bus?.mediaSource as? ContentIdResolver.ContentIdMediaSource
        if (current == null) {
            listener?.onSwitchPlayRateTypeResult(false, rate)
            return
        }
        pendingRate = rate
        val source = ContentIdResolver.ContentIdMediaSource(current.contentId, false, false, current.h265Enable).apply {
            rateType = rate
            mediaType = current.mediaType
        }
        bus?.eventCenter?.sendEvent(EventCenter.Event(EVENT_SWITCH_RATE, source))
    }

    private fun finish(success: Boolean) {
        val rate = pendingRate ?: return
        pendingRate = null
        if (success) BspPlayRateMemoryHelper.remember(rate)
        listener?.onSwitchPlayRateTypeResult(success, rate)
    }

    companion object {
        /** Data: the rate code to play (PlayConfig.RateType.rateType). */
        const val EVENT_SWITCH_PLAY_RATE_TYPE = "EVENT_SWITCH_PLAY_RATE_TYPE"
        private const val EVENT_SWITCH_RATE = "EVENT_SWITCH_RATE"

        /** The engine's info: the stream of the new quality plays. */
        private const val INFO_QUALITY_SWITCHED = 10301
    }
}
