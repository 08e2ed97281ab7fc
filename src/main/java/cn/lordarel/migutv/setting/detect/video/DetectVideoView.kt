package cn.lordarel.migutv.setting.detect.video

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Video area of the playback self-test. */
open class DetectVideoView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
