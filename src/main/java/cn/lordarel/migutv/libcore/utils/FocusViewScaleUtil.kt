package cn.lordarel.migutv.libcore.utils

import android.view.View

/** Scales a focused item up and back down when it loses focus. */
object FocusViewScaleUtil {

    private const val DURATION = 150L

    /** Grows the view to [scale] on focus, back to 1 without it. */
    @JvmStatic
    @JvmOverloads
    fun setViewAnimator(view: View?, hasFocus: Boolean, scale: Float = 1.1f) {
        view ?: return
        val to = if (hasFocus) scale else 1f
        view.animate().scaleX(to).scaleY(to).setDuration(DURATION).start()
    }

    /** The same, growing from the view's centre (its pivot is set there first). */
    @JvmStatic
    fun setViewAnimatorMiddle(view: View?, hasFocus: Boolean, scale: Float) {
        view ?: return
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        setViewAnimator(view, hasFocus, scale)
    }

    /** The small zoom of cards and buttons (1.05). */
    @JvmStatic
    fun setViewAnimatorSmall(view: View?, hasFocus: Boolean) = setViewAnimator(view, hasFocus, 1.05f)

    /**
     * Feed rows: on focus the view swells to [peak] and settles at [focused]; without focus it goes
     * back to [normal].
     */
    @JvmStatic
    fun setViewAnimatorFeed(view: View?, hasFocus: Boolean, normal: Float, focused: Float, peak: Float) {
        view ?: return
        if (!hasFocus) {
            view.animate().scaleX(normal).scaleY(normal).setDuration(DURATION).start()
            return
        }
        view.animate().scaleX(peak).scaleY(peak).setDuration(DURATION / 2)
            .withEndAction { view.animate().scaleX(focused).scaleY(focused).setDuration(DURATION / 2).start() }.start()
    }
}
