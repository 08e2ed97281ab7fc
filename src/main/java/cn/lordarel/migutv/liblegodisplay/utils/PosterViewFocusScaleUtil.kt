package cn.lordarel.migutv.liblegodisplay.utils

import android.view.View
import cn.lordarel.migutv.libcore.utils.FocusViewScaleUtil

/** The zoom of a focused poster tile (the display pages' name for FocusViewScaleUtil's). */
object PosterViewFocusScaleUtil {

    /** Zooms [view] to [scale] on focus, back to 1 without it. */
    @JvmStatic
    fun setViewAnimator(view: View?, hasFocus: Boolean, scale: Float) =
        FocusViewScaleUtil.setViewAnimator(view, hasFocus, scale)
}
