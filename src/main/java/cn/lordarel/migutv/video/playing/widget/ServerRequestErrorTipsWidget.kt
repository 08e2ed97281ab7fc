package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.lordarel.migutv.video.playing.const_.TypeConst.ServerRequestType
import cn.lordarel.migutv.video.playing.databinding.PlayVideoServerRequestErrorWidgetBinding

/**
 * The video's tip that a server request failed ([tips]: what and its code): full screen for the
 * full-screen trial end (BIG_END), half screen otherwise; OK hands its key to the page's callback.
 */
class ServerRequestErrorTipsWidget(
    context: Context,
    tips: String,
    private val viewFreshCallback: ((keyCode: Int) -> Boolean)?,
    serverType: ServerRequestType
) : FrameLayout(context) {

    init {
        fillTips()
        val binding = PlayVideoServerRequestErrorWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        val full = serverType == ServerRequestType.BIG_END
        binding.serverErrorVideoFullContainer.visibility = if (full) View.VISIBLE else View.GONE
        binding.serverErrorVideoHalfContainer.visibility = if (full) View.GONE else View.VISIBLE
        (if (full) binding.serverErrorVideoDesFull else binding.serverErrorVideoDesHalf).text = "服务请求失败，请稍后再试"
        (if (full) binding.serverErrorVideoCodeFull else binding.serverErrorVideoCodeHalf).text = tips
        isFocusable = true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        okPressed(event, viewFreshCallback) || super.dispatchKeyEvent(event)
}
