package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet

import androidx.leanback.widget.VerticalGridView

/** Vertical leanback grid of the match and tab lists. */
open class MatchVerticalGridView : VerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
