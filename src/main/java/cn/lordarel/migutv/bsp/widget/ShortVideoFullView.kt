package cn.lordarel.migutv.bsp.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Full-screen holder of a short video. */
open class ShortVideoFullView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
