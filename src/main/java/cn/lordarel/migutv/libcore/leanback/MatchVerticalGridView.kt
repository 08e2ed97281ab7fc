package cn.lordarel.migutv.libcore.leanback

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.leanback.widget.VerticalGridView

/** Vertical leanback grid of the match and tab lists: paced key presses, edges left to a listener. */
open class MatchVerticalGridView : VerticalGridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The page's answers at the ends of the list. */
    interface IBoundaryListener {
        fun isLastPosition(position: Int): Boolean
        fun doFocusBottom(): Boolean
        fun hasMoreData(direction: String): Boolean
        fun isFirstPosition(position: Int): Boolean
    }

    private var boundaryListener: IBoundaryListener? = null
    private var keyIntervalTime = 0L
    private var lastKeyTime = 0L

    fun setBoundaryListener(listener: IBoundaryListener?) {
        boundaryListener = listener
    }

    /** Presses closer together than [time] ms are dropped, so a held key moves at this pace. */
    fun setKeyIntervalTime(time: Long) {
        keyIntervalTime = time
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val now = SystemClock.uptimeMillis()
            if (keyIntervalTime > 0 && now - lastKeyTime < keyIntervalTime) return true
            lastKeyTime = now
            val listener = boundaryListener
            when {
                listener == null -> {}
                event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && listener.isLastPosition(selectedPosition) ->
                    // at the last item: wait for more data, or let the page move focus below
                    if (listener.hasMoreData(DOWN) || listener.doFocusBottom()) return true
                event.keyCode == KeyEvent.KEYCODE_DPAD_UP && listener.isFirstPosition(selectedPosition) ->
                    if (listener.hasMoreData(UP)) return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        const val UP = "up"
        const val DOWN = "down"
    }
}
