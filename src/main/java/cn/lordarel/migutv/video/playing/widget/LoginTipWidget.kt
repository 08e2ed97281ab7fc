package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout

/** The video's tip to sign in ([tips], or a default); OK hands its key to the page's callback. */
class LoginTipWidget(
    context: Context,
    tips: String,
    private val viewFreshCallback: ((keyCode: Int) -> Boolean)?
) : FrameLayout(context) {
    init {
        addTipText(tips.ifEmpty { "登录后即可观看，按OK键登录" })
        isFocusable = true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        okPressed(event, viewFreshCallback) || super.dispatchKeyEvent(event)
}

/** An OK (centre or enter) press, handed to [callback] with its key code; true when it took it. */
internal fun okPressed(event: KeyEvent, callback: ((keyCode: Int) -> Boolean)?): Boolean =
    event.action == KeyEvent.ACTION_DOWN &&
        (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER) &&
        callback?.invoke(event.keyCode) == true
