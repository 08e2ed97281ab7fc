package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet

import android.widget.LinearLayout

/** Linear layout that sees the keys of its children first. */
open class MiGuTvInterceptKeyEventLinearlayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
