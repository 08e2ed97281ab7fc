package cn.lordarel.migutv.setting.dlna.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView

/** Grid of the cast devices. */
open class MiGuTVDlnaVerticalGridView : MiGuTVVerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var hasUpDataMore = false

    /** While more data is due above the first row, up there keeps focus in the grid. */
    fun setHasUpDataMore(hasMore: Boolean) {
        hasUpDataMore = hasMore
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (hasUpDataMore && event.action == KeyEvent.ACTION_DOWN &&
            event.keyCode == KeyEvent.KEYCODE_DPAD_UP && selectedPosition == 0
        ) return true
        return super.dispatchKeyEvent(event)
    }
}
