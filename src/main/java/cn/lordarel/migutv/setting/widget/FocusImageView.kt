package cn.lordarel.migutv.setting.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Focusable image button that tells a listener when it gains or loses focus. */
open class FocusImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnFocus {
        fun focus(focus: Boolean)
    }

    private var onFocus: OnFocus? = null

    init {
        isFocusable = true
    }

    fun setOnFocusListener(listener: OnFocus?) {
        onFocus = listener
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        onFocus?.focus(gainFocus)
    }
}
