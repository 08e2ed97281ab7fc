package cn.lordarel.migutv.libdisplay.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Area that shows a display page. */
open class DisplayView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
