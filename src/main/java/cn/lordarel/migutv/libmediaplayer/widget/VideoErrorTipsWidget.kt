package cn.lordarel.migutv.libmediaplayer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import cn.lordarel.migutv.libmediaplayer.databinding.PlayDetailVideoErrorWidgetBinding

/** The player's error tip; its overlays report through their refresh callback with these types. */
class VideoErrorTipsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /** What an overlay asks its host for: type is the value the refresh callback receives. */
    enum class ErrorTipCallBackType(val type: Int) {
        /** Back pressed in full screen: leave full screen. */
        FULL_SCREE(1),
    }

    /** What failed. */
    enum class VideoErrorTipsType {
        /** The play URL could not be had. */
        URL_REQUEST_ERROR,
    }

    private var viewFreshCallback: ((keyCode: Int) -> Boolean)? = null

    /** The tip of [type], with [tips] (the code or reason) under it; OK hands its key to [callback]. */
    constructor(context: Context, tips: String, type: VideoErrorTipsType, callback: ((keyCode: Int) -> Boolean)?) : this(context) {
        viewFreshCallback = callback
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val binding = PlayDetailVideoErrorWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        binding.errorVideoDesHalf.text = when (type) {
            VideoErrorTipsType.URL_REQUEST_ERROR -> "节目获取失败，请稍后再试"
        }
        binding.errorVideoCodeHalf.text = tips
        isFocusable = true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        (event.action == KeyEvent.ACTION_DOWN &&
            (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER) &&
            viewFreshCallback?.invoke(event.keyCode) == true) || super.dispatchKeyEvent(event)
}
