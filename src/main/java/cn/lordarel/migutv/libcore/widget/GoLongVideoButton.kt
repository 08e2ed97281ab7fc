package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/** Button that leads from a short video to its long video. */
open class GoLongVideoButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
