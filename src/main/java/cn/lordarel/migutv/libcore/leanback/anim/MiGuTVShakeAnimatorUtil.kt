package cn.lordarel.migutv.libcore.leanback.anim

import android.animation.ObjectAnimator
import android.view.View

/** The short shake a focused item gives when the remote pushes it past the end of its row. */
class MiGuTVShakeAnimatorUtil private constructor() {

    /** Shakes [view] sideways, starting towards the right when [toRight]. */
    fun bindHorizontalShakeAnimator(view: View?, toRight: Boolean) {
        view ?: return
        val d = if (toRight) SHAKE else -SHAKE
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, d, -d / 2, d / 4, 0f).setDuration(300).start()
    }

    companion object {
        private const val SHAKE = 12f
        private val instance = MiGuTVShakeAnimatorUtil()

        @JvmStatic
        fun getInstance(): MiGuTVShakeAnimatorUtil = instance
    }
}
