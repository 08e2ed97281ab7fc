package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Full-area loading indicator. */
open class LoadingView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
