package cn.lordarel.migutv.libpay.marketing.page.widget

import android.content.Context
import android.util.AttributeSet

import cn.lordarel.migutv.libcore.leanback.MiGuTVHorizontalGridView

/** Row of the marketing page. */
open class MHorizontalGridView : MiGuTVHorizontalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
