package cn.lordarel.migutv.libdisplay.widget

import android.content.Context
import android.util.AttributeSet

import android.view.View

/** Shade over the ranking floor's poster. */
open class Ranking02ShaderView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
