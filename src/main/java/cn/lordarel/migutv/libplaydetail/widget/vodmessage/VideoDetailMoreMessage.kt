package cn.lordarel.migutv.libplaydetail.widget.vodmessage

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** More information about a video. */
open class VideoDetailMoreMessage : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
