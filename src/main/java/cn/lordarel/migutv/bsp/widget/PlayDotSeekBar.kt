package cn.lordarel.migutv.bsp.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar

/** Seek bar of the player controls. */
open class PlayDotSeekBar : AppCompatSeekBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
