package cn.lordarel.migutv.libpay.view

import android.content.Context
import android.util.AttributeSet

import android.widget.TextSwitcher

/** Price text that switches between values. */
open class PriceTextSwitcher : TextSwitcher {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
