package cn.lordarel.migutv.libdisplay.widget

import android.content.Context
import android.util.AttributeSet

import android.widget.FrameLayout

/** Tile that plays its video by itself. */
open class AutoPlayVideoWidget : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
