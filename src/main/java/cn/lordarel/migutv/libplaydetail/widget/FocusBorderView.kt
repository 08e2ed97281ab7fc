package cn.lordarel.migutv.libplaydetail.widget

import android.content.Context
import android.util.AttributeSet

import android.view.View

/** Border drawn around the focused item. */
open class FocusBorderView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
