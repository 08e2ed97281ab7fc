package cn.lordarel.migutv.bsp.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Full-screen holder of a cast (DLNA) video. */
open class DLNAFullView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
