package cn.lordarel.migutv.libdisplay.shortvideofloor.widget

import android.content.Context
import android.util.AttributeSet

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView

/** Vertical grid of the short-video floor. */
open class SpecialVerticalGridView : MiGuTVVerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
