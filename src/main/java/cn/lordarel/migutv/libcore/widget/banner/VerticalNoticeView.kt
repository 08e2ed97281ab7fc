package cn.lordarel.migutv.libcore.widget.banner

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Notice banner that turns vertically. */
open class VerticalNoticeView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
