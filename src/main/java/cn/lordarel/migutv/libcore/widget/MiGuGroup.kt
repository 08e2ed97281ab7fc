package cn.lordarel.migutv.libcore.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.Group

/** Group of views in a constraint layout. */
open class MiGuGroup : Group {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
