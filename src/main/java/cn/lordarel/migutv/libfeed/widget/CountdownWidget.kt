package cn.lordarel.migutv.libfeed.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Countdown before the next feed video. */
open class CountdownWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
