package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.RelativeLayout

/** The app's base relative layout. */
open class BaseRelativeLayout : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
