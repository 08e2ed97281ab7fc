package cn.lordarel.migutv.bsp_manager.processor

import android.content.Context
import android.os.Bundle
import cn.lordarel.migutv.bsp_manager.resolver.BspPlayAuthResolver
import com.valrerex.ability.tools.ToastUtils
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus

/** The play-URL service refused the user as signed in on another device: stop playing and tell the user. */
class BspLoginKickedOutProcessor(private val context: Context?) : AbsProcessor() {
    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onError(what: Int, extra: Int, level: Int, bundle: Bundle?) {
            if (what != BspPlayAuthResolver.ERROR_KICKED_OUT) return
            bus?.playbackController?.releasePlayer()
            if (context != null) ToastUtils.showShort(TIPS)
        }
    }

    override fun active(bus: Bus) {
        super.active(bus)
        bus.playbackEventCenter.addPlayerListener(playerListener)
    }

    override fun inActive() {
        bus?.playbackEventCenter?.removePlayerListener(playerListener)
        super.inActive()
    }

    companion object {
        const val TIPS = "您的账号已在其他设备登录，请重新登录后观看"
    }
}
