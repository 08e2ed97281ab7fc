package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.lordarel.migutv.video.playing.databinding.PlayVideoTipsWidgetBinding

/** A short tip over the video by its type: 1 replay, 2 next episode, 4 the feature film starts. */
class VideoTipsWidget(context: Context, type: Int) : FrameLayout(context) {

    init {
        fillTips()
        val binding = PlayVideoTipsWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        binding.playVideoTipsTxt.text = when (type) {
            1 -> "即将为您重播"
            2 -> "即将为您播放下一集"
            4 -> "正片即将开始"
            else -> ""
        }
    }
}

/** A tip covers the tips container (the video). */
internal fun View.fillTips() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/** The tip widgets' one text: white on the dark tips layer, centred. */
internal fun FrameLayout.addTipText(text: String): TextView = TextView(context).also {
    fillTips()
    it.text = text
    it.setTextColor(Color.WHITE)
    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    it.gravity = Gravity.CENTER
    setBackgroundColor(TIPS_BACKGROUND)
    addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
}

internal const val TIPS_BACKGROUND = 0xCC000000.toInt()
