package cn.lordarel.migutv.libplaydetail.longshortvideo.view

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Episode switcher of the long/short video page. */
open class LongShortEpisodeSwitchWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
