package cn.lordarel.migutv.libpay.paychannel.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Rules of the exchange-code page. */
open class ExchangeRuleView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
