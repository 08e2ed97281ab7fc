package com.valrerex.capability.playcorebusiness

import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.context.MGPlayerProxy
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.resolver.AbsResolver
import java.lang.ref.WeakReference

/**
 * The start-up of a business player view: once every processor is active it resolves the view's
 * media source and starts the player with the item; it starts again on a re-bootstrap, plays
 * another source on a switch, and switches quality in place on a rate switch. A start-up runs on
 * the core that was set when it was asked for; only the newest start-up plays.
 */
class BootstrapProcessor(private val view: WeakReference<BusinessPlayerView>) : AbsProcessor(), EventCenter.EventListener {
    private var proxy: MGPlayerProxy? = null
    private var generation = 0

    override fun active(bus: Bus) {
        super.active(bus)
        proxy = MGPlayerProxy(bus)
        bus.eventCenter.addEventListener(this)
        val first = ++generation
        val core = bus.playCoreMode
        Bus.mainHandler.post { if (first == generation) boot(bus.mediaSource, core, false) }
    }

    override fun inActive() {
        generation++
        bus?.eventCenter?.removeEventListener(this)
        proxy?.releasePlayer()
        proxy = null
        super.inActive()
    }

    /** The core is taken when the event comes; the switch itself runs after the sender's call returns. */
    override fun onEvent(event: EventCenter.Event) {
        val bus = bus ?: return
        val source = if (event.type == EVENT_RE_BOOTSTRAP) bus.mediaSource else event.data as? MediaSource
        val quality = when (event.type) {
            EVENT_RE_BOOTSTRAP, EVENT_SWITCH_MEDIA_SOURCE, EVENT_SWITCH_AUDIO -> false
            EVENT_SWITCH_RATE -> true
            else -> return
        }
        source ?: return
        val request = ++generation
        val core = bus.playCoreMode
        Bus.mainHandler.post {
            if (request != generation || this.bus == null) return@post
            if (event.type == EVENT_SWITCH_MEDIA_SOURCE || event.type == EVENT_SWITCH_AUDIO) proxy?.releasePlayer()
            bus.mediaSource = source
            boot(source, core, quality)
        }
    }

    private fun boot(source: MediaSource?, core: Int, quality: Boolean) {
        val bus = bus ?: return
        if (source == null) return
        val boot = generation
        view.get()?.let { bus.addPlayLog(it, "启播 ${source.mediaDesc}", "BOOTSTRAP") }
        bus.resolversProvider.resolve(source, object : AbsResolver.Callback<MediaItem> {
            override fun onResolved(output: MediaItem) {
                if (boot != generation || this@BootstrapProcessor.bus == null) return
                val proxy = proxy ?: return
                val configuredCore = bus.playCoreMode
                bus.playCoreMode = core
                if (quality) proxy.playQuality(output) else proxy.startPlayer(output, output.sqmParams)
                bus.playCoreMode = configuredCore
            }

            override fun onError(code: Int, message: String) {
                if (boot != generation) return
                bus.addPlayLog(this@BootstrapProcessor, "启播失败 $code $message", "BOOTSTRAP_ERROR")
                bus.playbackEventCenter.onError(null, code, 0, ERROR_LEVEL_RESOLVE)
            }
        })
    }

    companion object {
        const val EVENT_RE_BOOTSTRAP = "EVENT_RE_BOOTSTRAP"
        const val EVENT_SWITCH_MEDIA_SOURCE = "EVENT_SWITCH_MEDIA_SOURCE"
        const val EVENT_SWITCH_AUDIO = "EVENT_SWITCH_AUDIO"
        const val EVENT_SWITCH_RATE = "EVENT_SWITCH_RATE"

        /** The level of an error of the start-up itself (no play URL, no right to play): not the player's. */
        const val ERROR_LEVEL_RESOLVE = 10
    }
}
