package cn.lordarel.migutv.libdisplay.utils

import android.content.res.Resources
import android.view.View
import cn.lordarel.migutv.libcore.bean.display.CompData

/** Sizes of floor items and the item a tile shows. */
object ViewUtils {

    /** Margin at each side of a floor and gap between its items, in dp. */
    private const val SIDE_DP = 48
    private const val GAP_DP = 16

    /** Width of one item when [colNum] items fill a floor row across the screen. */
    @JvmStatic
    fun getItemWidthByColNum(colNum: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        val free = metrics.widthPixels - (2 * SIDE_DP + (colNum - 1) * GAP_DP) * metrics.density
        return (free / colNum).toInt()
    }

    /** Ties [compData] to its tile: kept as the view's tag, its title read out as the tile's description. */
    @JvmStatic
    fun bindData(view: View, compData: CompData) {
        view.tag = compData
        view.contentDescription = compData.title.ifEmpty { compData.name }
    }
}
