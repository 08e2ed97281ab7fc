package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Area of the playing video and its tips. */
open class VideoPlayingWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
