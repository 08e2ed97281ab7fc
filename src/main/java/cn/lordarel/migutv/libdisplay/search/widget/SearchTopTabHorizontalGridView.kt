package cn.lordarel.migutv.libdisplay.search.widget

import android.content.Context
import android.util.AttributeSet

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView

/** Row of the search tabs. */
open class SearchTopTabHorizontalGridView : MiGuTVHorizontalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
