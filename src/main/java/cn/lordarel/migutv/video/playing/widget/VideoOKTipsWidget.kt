package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import android.widget.FrameLayout

/** Tip to press OK over the video. */
open class VideoOKTipsWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Whether the tip shows over a preview (hidden there: the preview has its own keys). */
    fun setPreViewImg(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setGone() {
        visibility = View.GONE
    }
}
