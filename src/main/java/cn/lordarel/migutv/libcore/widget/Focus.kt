package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Focusable frame of an ad tile or voice command. */
open class Focus : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
