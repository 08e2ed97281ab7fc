package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/** The app's focusable TV button. */
open class MiGuTVButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
