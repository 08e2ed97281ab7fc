package cn.lordarel.migutv.libdisplay.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [space] px between a list's items: below every item but the last row, and, in a grid of
 * [spanCount] columns (0 or 1: a single column), right of every item but the last column.
 */
class SpacesItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = if (spanCount > 1) spanCount else 1
        val count = parent.adapter?.itemCount ?: 0
        val lastRowStart = (count - 1) / columns * columns
        outRect.bottom = if (position < lastRowStart) space else 0
        outRect.right = if (columns > 1 && position % columns != columns - 1) space else 0
    }
}
