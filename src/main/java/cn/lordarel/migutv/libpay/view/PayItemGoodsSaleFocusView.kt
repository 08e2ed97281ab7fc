package cn.lordarel.migutv.libpay.view

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Goods-sale item in its focused look. */
open class PayItemGoodsSaleFocusView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
