package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet

import androidx.leanback.widget.VerticalGridView

/** The app's vertical leanback grid. */
open class MiGuTVVerticalGridView : VerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
