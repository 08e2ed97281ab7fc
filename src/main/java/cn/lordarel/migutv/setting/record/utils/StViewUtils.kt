package cn.lordarel.migutv.setting.record.utils

import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.setting.R

/** Sizes of the record pages' grid items. */
object StViewUtils {
    /** The width of one item when a row across the screen, less its side margins, holds [colNum]. */
    @JvmStatic
    fun getItemWidthByColNum(colNum: Int): Int {
        val margin = ResUtil.getDimensionPixelSize(R.dimen.qb_px_45)
        val gap = ResUtil.getDimensionPixelSize(R.dimen.qb_px_10)
        val rowWidth = ResUtil.getResources().displayMetrics.widthPixels - 2 * margin
        return (rowWidth - gap * (colNum - 1)) / colNum
    }
}
