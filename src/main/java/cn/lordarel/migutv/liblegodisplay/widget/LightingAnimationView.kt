package cn.lordarel.migutv.liblegodisplay.widget

import android.content.Context
import android.util.AttributeSet

import android.view.View

/** Light sweep over a focused tile. */
open class LightingAnimationView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
