package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.HorizontalGridView

/** The app's horizontal leanback row. */
open class MiGuTVHorizontalGridView : HorizontalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var rightNextFloorFocus = false

    /** When set, right on the last item moves focus down to the next floor. */
    fun setIsRightNextFloorFocus(isRightNextFloorFocus: Boolean) {
        rightNextFloorFocus = isRightNextFloorFocus
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (rightNextFloorFocus && event.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && selectedPosition == (adapter?.itemCount ?: 0) - 1
        ) {
            val below = focusSearch(View.FOCUS_DOWN)
            if (below != null && below.requestFocus()) return true
        }
        return super.dispatchKeyEvent(event)
    }
}
