package cn.lordarel.migutv.bsp.shortvideodemo

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Full-screen holder of the new-feed video player. */
open class NewFeedVideoFullView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
