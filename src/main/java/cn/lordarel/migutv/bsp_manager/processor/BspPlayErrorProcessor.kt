package cn.lordarel.migutv.bsp_manager.processor

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.lordarel.migutv.bsp_manager.listener.BspPlayerPlayListener
import com.valrerex.capability.playcorebusiness.AbsProcessor
import com.valrerex.capability.playcorebusiness.bus.BasePlaybackEventCenter
import com.valrerex.capability.playcorebusiness.bus.Bus

/**
 * The player's error tip: an error that stops playback (any level but 2, a warning) shows its code
 * over the video and goes to the host; the tip goes away when a player is prepared again.
 */
class BspPlayErrorProcessor(private val listener: BspPlayerPlayListener?) : AbsProcessor() {
    private var tipsView: TextView? = null

    private val playerListener = object : BasePlaybackEventCenter.PlayerListener() {
        override fun onError(what: Int, extra: Int, level: Int, bundle: Bundle?) {
            if (level == 2) return
            val tips = "播放失败，请稍后重试（错误码：$what）"
            show(tips)
            listener?.onPlayErrorTips(what, tips)
        }

        override fun onPrepared() = hide()
    }

    override fun active(bus: Bus) {
        super.active(bus)
        bus.playbackEventCenter.addPlayerListener(playerListener)
    }

    override fun inActive() {
        hide()
        bus?.playbackEventCenter?.removePlayerListener(playerListener)
        super.inActive()
    }

    private fun show(tips: String) {
        val container = bus?.overPlayerContainer ?: return
        val view = tipsView ?: TextView(container.context).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(0x99000000.toInt())
            gravity = Gravity.CENTER
            textSize = 16f
            tipsView = this
        }
        view.text = tips
        if (view.parent == null) {
            container.addView(view, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private fun hide() {
        tipsView?.let { bus?.overPlayerContainer?.removeView(it) }
    }
}
