package cn.lordarel.migutv.libplaydetail.longshortvideo.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/** Button of the play controls. */
open class PlayControlButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
