package cn.lordarel.migutv.setting.detect.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** One picker row of the detect settings. */
open class DetectPicker : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
