package cn.lordarel.migutv.libfeed.presenter

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.bean.shortvideo.ShortVideoData
import cn.lordarel.migutv.libfeed.listener.FeedViewCallBack
import cn.lordarel.migutv.libfeed.widget.ShrotWithLong04ItemView

/** The items of a feed row: one ShrotWithLong04ItemView a short video, telling the row through [feedViewCallBack]. */
class ShortWithLongItem04Presenter(
    private val rowHolder: ShortWithLong04Presenter.ItemViewHolder,
    private val feedViewCallBack: FeedViewCallBack
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(ShrotWithLong04ItemView(parent.context))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as ShrotWithLong04ItemView).setData(item as ShortVideoData, feedViewCallBack)
    }

    /** An item that leaves the row stops its video; the row lets go of it when it was the row's player. */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        val view = viewHolder.view as ShrotWithLong04ItemView
        if (view.controller != null && view.controller === rowHolder.bspVideoViewController) rowHolder.resetController()
        view.stop()
    }
}
