package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libdisplay.listener.FirstScreenFixed03ItemEventLister
import cn.lordarel.migutv.liblegodisplay.R

/**
 * Description：首屏固定楼层 FIRST_SCREEN_FIXED-03：一行海报 (FirstScreenFixed03ItemPresenter); the
 * floor keeps the index of the tile last clicked as its focus index, to come back to.
 */
class FirstScreenFixed03Presenter2 : ItemRowPresenter(
    R.layout.lego_presenter_poster_row, R.id.child_group, "FirstScreenFixed03Presenter2",
    { FirstScreenFixed03ItemPresenter(Clicks()) }
) {
    override fun onRowBound(holder: RowViewHolder, body: CompBody, items: List<CompData>) {
        holder.row.selectedPosition = body.focusIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        ((holder.itemPresenter as FirstScreenFixed03ItemPresenter).itemEventLister as Clicks).body = body
    }

    /** The clicks of one row's tiles, kept as the floor's focus index. */
    class Clicks : FirstScreenFixed03ItemEventLister {
        var body: CompBody? = null
        override fun onItemClick(index: Int) {
            body?.focusIndex = index
        }
    }
}
