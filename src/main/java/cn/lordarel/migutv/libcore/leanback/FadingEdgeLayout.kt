package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Frame around a list whose edges fade. */
open class FadingEdgeLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
