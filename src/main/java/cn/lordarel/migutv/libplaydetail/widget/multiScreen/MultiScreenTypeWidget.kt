package cn.lordarel.migutv.libplaydetail.widget.multiScreen

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Chooser of the multi-screen type. */
open class MultiScreenTypeWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
