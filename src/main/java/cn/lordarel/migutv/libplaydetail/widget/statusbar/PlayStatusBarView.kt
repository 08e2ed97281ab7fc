package cn.lordarel.migutv.libplaydetail.widget.statusbar

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Status bar of the play detail. */
open class PlayStatusBarView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
