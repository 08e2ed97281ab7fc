package cn.lordarel.migutv.video.playing.widget

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.sever.loginService

/**
 * The player's tip that the video needs a signed-in user ([tips]): OK opens the app's sign-in;
 * the other keys go on to the player ([freshCallback]).
 */
class LoginTipWidget(
    context: Context,
    tips: String,
    private val freshCallback: ((keyCode: Int) -> Boolean)?
) : FrameLayout(context) {

    init {
        isFocusable = true
        addView(TextView(context).apply {
            text = tips
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            (context as? Activity)?.let { loginService()?.startChannelLogin(it) { _, _ -> } }
            return true
        }
        return freshCallback?.invoke(keyCode) == true || super.onKeyDown(keyCode, event)
    }
}
