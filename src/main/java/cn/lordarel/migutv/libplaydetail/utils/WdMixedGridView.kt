package cn.lordarel.migutv.libplaydetail.utils

import android.content.Context
import android.util.AttributeSet

import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView

/** Grid of mixed items. */
open class WdMixedGridView : MiGuTVVerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
