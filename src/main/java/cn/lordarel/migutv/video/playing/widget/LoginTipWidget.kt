package cn.lordarel.migutv.video.playing.widget

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.widget.FrameLayout
import cn.lordarel.migutv.libcore.sever.loginService

/**
 * The player's tip that the video needs a signed-in user ([tips], or a default): OK opens the
 * app's sign-in; the other keys go on to the player ([freshCallback]).
 */
class LoginTipWidget(
    context: Context,
    tips: String,
    private val freshCallback: ((keyCode: Int) -> Boolean)?
) : FrameLayout(context) {

    init {
        addTipText(tips.ifEmpty { "登录后即可观看，按OK键登录" })
        isFocusable = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            (context as? Activity)?.let { loginService()?.startChannelLogin(it) { _, _ -> } }
            return true
        }
        return freshCallback?.invoke(keyCode) == true || super.onKeyDown(keyCode, event)
    }
}

/** An OK (centre or enter) press, handed to [callback] with its key code; true when it took it. */
internal fun okPressed(event: KeyEvent, callback: ((keyCode: Int) -> Boolean)?): Boolean =
    event.action == KeyEvent.ACTION_DOWN &&
        (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER) &&
        callback?.invoke(event.keyCode) == true
