package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/** Image with rounded corners. */
open class MiGuTVRoundImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
