package cn.lordarel.migutv.libplaydetail.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.ScrollView

/** Scrolling page of the play detail. */
open class PlayMgdbidScrollView : ScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
