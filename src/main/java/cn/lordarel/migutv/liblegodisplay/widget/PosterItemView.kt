package cn.lordarel.migutv.liblegodisplay.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

/** Poster tile of a home floor: focusable, zoomed by [scale] while it has focus. */
open class PosterItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** Which parts of the tile show (the floors set ALL). */
    enum class ViewType {
        ALL_ONLY_IMG,
        ALL_NO_TITLE,
        ALL_NO_SCORE,
        ALL,
        ALL_TITLE_NO_FOCUS
    }

    var mViewType = ViewType.ALL

    /** Zoom of the focused tile; 1 keeps its size. */
    var scale = 1.0f

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        val to = if (gainFocus && mViewType != ViewType.ALL_TITLE_NO_FOCUS) scale else 1.0f
        animate().scaleX(to).scaleY(to).setDuration(FOCUS_ZOOM_MS).start()
    }

    private companion object {
        const val FOCUS_ZOOM_MS = 200L
    }
}
