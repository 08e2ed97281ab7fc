package cn.lordarel.migutv.libplaydetail.utils

import android.view.ViewParent
import androidx.leanback.widget.BaseGridView

/**
 * Moves the focus into a row's selected item when [parent] is a leanback row, so that focus
 * coming from above lands where the row left off; true when it moved.
 */
fun gotoSelectedView(parent: ViewParent?): Boolean {
    val row = parent as? BaseGridView ?: return false
    return row.layoutManager?.findViewByPosition(row.selectedPosition)?.requestFocus() ?: false
}
