package cn.lordarel.migutv.libplaydetail.widget.sports.widget.recommend

import android.content.Context
import android.util.AttributeSet

import android.widget.LinearLayout

/** Tab row of the sports recommendations. */
open class TvTabLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
