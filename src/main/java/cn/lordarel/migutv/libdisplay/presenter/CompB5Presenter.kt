package cn.lordarel.migutv.libdisplay.presenter

import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.viewmodel.getCompetitionScores
import cn.lordarel.migutv.libdisplay.R
import java.lang.ref.WeakReference

/**
 * Description：特殊样式 B5：一行赛事卡片 (B5ItemPresenter); the matches with two sides ask the
 * live-score service for their scores once bound.
 */
class CompB5Presenter : ItemRowPresenter(
    R.layout.display_presenter_comp_b5, R.id.recyclerView, "CompB5Presenter", { B5ItemPresenter() }
) {
    override fun onRowBound(holder: RowViewHolder, body: CompBody, items: List<CompData>) {
        getCompetitionScores(items.filter { it.competitionType == "1" }, WeakReference(holder.row))
    }
}
