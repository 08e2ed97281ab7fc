package cn.lordarel.migutv.liblegodisplay.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Poster tile of a home floor. */
open class PosterItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
