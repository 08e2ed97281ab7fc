package cn.lordarel.migutv.libpay.membercenter.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Tab bar of the member centre. */
open class MemberTabBar03 : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
