package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import android.widget.FrameLayout
import cn.lordarel.migutv.video.playing.databinding.PlayVideoPlayingWidgetBinding

/** Area of the playing video and its tips: the player, the front-ad place and the tips container over it. */
open class VideoPlayingWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding = PlayVideoPlayingWidgetBinding.inflate(LayoutInflater.from(context), this, true)
}
