package cn.lordarel.migutv.libcore.utils

import android.view.View

object ViewTools {
    /** Sets the visibility only when it changes (no layout pass for the same value). */
    @JvmStatic
    fun setViewVisibility(view: View?, visibility: Int) {
        if (view != null && view.visibility != visibility) view.visibility = visibility
    }

    /** The screen's size in pixels: width, then height. */
    @JvmStatic
    fun getScreenHeightWidth(): IntArray = ResUtil.getResources().displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }
}
