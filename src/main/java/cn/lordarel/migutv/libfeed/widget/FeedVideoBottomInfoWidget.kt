package cn.lordarel.migutv.libfeed.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Information bar under a feed video. */
open class FeedVideoBottomInfoWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
