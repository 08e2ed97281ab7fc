package cn.lordarel.migutv.libdisplay.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Big poster of the ranking floor. */
open class Ranking02BigPosterView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
