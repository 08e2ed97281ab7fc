package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet

/** Horizontal row of tabs. */
open class MiGuTVHorizontalTabGridView : MiGuTVHorizontalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
