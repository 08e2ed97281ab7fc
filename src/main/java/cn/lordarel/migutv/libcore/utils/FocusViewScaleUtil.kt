package cn.lordarel.migutv.libcore.utils

import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Zooms a focusable view while it has focus and back to its own size when it loses it. Each call
 * cancels the view's running zoom first, so quick focus moves don't leave a tile half-zoomed.
 */
object FocusViewScaleUtil {

    const val SCALE_SMALL = 1.05f
    const val SCALE_DEFAULT = 1.1f
    private const val DURATION_MS = 200L

    /** Zooms [view] to [scale] on focus, back to 1 without it. */
    @JvmStatic
    @JvmOverloads
    fun setViewAnimator(view: View?, hasFocus: Boolean, scale: Float = SCALE_DEFAULT) {
        animate(view, if (hasFocus) scale else 1f, false)
    }

    /** The small zoom of cards and buttons (1.05). */
    @JvmStatic
    fun setViewAnimatorSmall(view: View?, hasFocus: Boolean) {
        animate(view, if (hasFocus) SCALE_SMALL else 1f, false)
    }

    /** Zooms [view] to [scale] on focus, a little past it first (an overshoot). */
    @JvmStatic
    fun setViewAnimatorMiddle(view: View?, hasFocus: Boolean, scale: Float) {
        animate(view, if (hasFocus) scale else 1f, hasFocus)
    }

    /**
     * Feed rows: on focus the view swells to [peak] and settles at [focused]; without focus it
     * goes back to [normal].
     */
    @JvmStatic
    fun setViewAnimatorFeed(view: View?, hasFocus: Boolean, normal: Float, focused: Float, peak: Float) {
        view ?: return
        view.animate().cancel()
        if (!hasFocus) {
            animate(view, normal, false)
            return
        }
        view.animate().scaleX(peak).scaleY(peak).setDuration(DURATION_MS / 2)
            .withEndAction { animate(view, focused, false) }.start()
    }

    private fun animate(view: View?, to: Float, overshoot: Boolean) {
        view ?: return
        view.animate().cancel()
        val animator = view.animate().scaleX(to).scaleY(to).setDuration(DURATION_MS)
        if (overshoot) animator.interpolator = OvershootInterpolator()
        animator.start()
    }
}
