package cn.lordarel.migutv.libdisplay.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.libdisplay.presenter.CompB8Presenter
import cn.lordarel.migutv.libdisplay.utils.ViewUtils
import cn.lordarel.migutv.liblegodisplay.presenter.PosterFloorPresenter
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView

/**
 * The posters at the left of the B6 board: one poster a item (picture, title, small text, corner
 * mark); a click routes the item's action (or hands it to the page's global listener) and reports
 * the position click.
 */
class B6LeftItemAdapter(private val context: Context, private val items: List<CompData>) :
    RecyclerView.Adapter<B6LeftItemAdapter.PosterHolder>() {

    class PosterHolder(val poster: PosterItemView) : RecyclerView.ViewHolder(poster)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterHolder {
        val poster = PosterItemView(context)
        poster.mViewType = PosterItemView.ViewType.ALL
        poster.scale = CompB8Presenter.SCALE
        poster.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtil.getDimensionPixelSize(R.dimen.qb_px_90))
        return PosterHolder(poster)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PosterHolder, position: Int) {
        val data = items[position]
        val poster = holder.poster
        PosterFloorPresenter.bindPoster(poster, data, true)
        ViewUtils.bindData(poster, data)
    }
}
