package cn.lordarel.migutv.libpay.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Member information panel. */
open class MemberInfoWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
