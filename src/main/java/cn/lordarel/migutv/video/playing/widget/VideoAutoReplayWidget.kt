package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout

/** The video's tip at its end: OK hands its key to the page's callback, which plays it again. */
class VideoAutoReplayWidget(
    context: Context,
    private val viewFreshCallback: ((keyCode: Int) -> Boolean)?
) : FrameLayout(context) {
    init {
        addTipText("播放结束，按OK键重新播放")
        isFocusable = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        okPressed(event, viewFreshCallback) || super.dispatchKeyEvent(event)
}
