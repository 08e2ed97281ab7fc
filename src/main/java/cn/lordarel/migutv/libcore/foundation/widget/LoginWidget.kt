package cn.lordarel.migutv.libcore.foundation.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Area of a page that holds the login entry. */
open class LoginWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
