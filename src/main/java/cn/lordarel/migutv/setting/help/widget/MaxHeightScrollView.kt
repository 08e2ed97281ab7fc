package cn.lordarel.migutv.setting.help.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.ScrollView

/** Scroll view of the help text. */
open class MaxHeightScrollView : ScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
