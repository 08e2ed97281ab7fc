package cn.lordarel.migutv.liblegodisplay.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.lordarel.migutv.libcore.amber.AnalyticsHelper
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.data.CDNConfig
import cn.lordarel.migutv.liblegodisplay.R
import cn.lordarel.migutv.liblegodisplay.listener.GlobalOnClickListenerHelper
import cn.lordarel.migutv.liblegodisplay.widget.PosterItemView
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView

/**
 * A floor of a display page drawn from its layout: the layout's poster tiles take the floor's
 * items in order, and a row (a grid or list in the layout) takes the rest. A layout with neither
 * shows the items' titles and pictures in its text and picture views, or, with none of those,
 * one poster tile. Each item's click goes to the page's global listener or to its route.
 */
open class PosterFloorPresenter(
    private val layoutResId: Int = R.layout.lego_presenter_poster_row,
    private val tag: String = "PosterFloorPresenter"
) : BasePresenter<PosterFloorPresenter.FloorViewHolder, CompBody>() {

    override fun getLayoutResId(): Int = layoutResId

    override fun createViewHolder(view: View): FloorViewHolder = FloorViewHolder(view)

    override fun getLogTag(): String = tag

    class FloorViewHolder(view: View) : BaseViewHolder<CompBody>(view) {

        private val posters = mutableListOf<PosterItemView>()
        private val texts = mutableListOf<TextView>()
        private val pictures = mutableListOf<MGSimpleDraweeView>()
        private var row: RecyclerView? = null

        override fun initView(itemView: View) {
            collect(itemView)
            row?.let { if (it.layoutManager == null) it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false) }
            if (posters.isEmpty() && row == null && texts.isEmpty() && pictures.isEmpty() && itemView is ViewGroup) {
                posters += PosterItemView(itemView.context).also { itemView.addView(it) }
            }
        }

        private fun collect(v: View) {
            when (v) {
                is PosterItemView -> posters += v
                is RecyclerView -> if (row == null) row = v
                is TextView -> texts += v
                is MGSimpleDraweeView -> pictures += v
                is ViewGroup -> for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
        }

        override fun onBindData(compBody: CompBody) {
            val items = compBody.data.orEmpty()
            items.forEachIndexed { i, data ->
                data.dataIndex = i
                data.compExpose = compBody.compExpose
            }
            posters.forEachIndexed { i, poster ->
                val data = items.getOrNull(i)
                poster.visibility = if (data == null) View.INVISIBLE else View.VISIBLE
                if (data != null) bindPoster(poster, data, i == 0)
            }
            row?.adapter = ItemBridgeAdapter(ArrayObjectAdapter(PosterItemPresenter()).apply {
                addAll(0, items.drop(posters.size))
            })
            if (posters.isEmpty() && row == null) {
                texts.forEachIndexed { i, text ->
                    val data = items.getOrNull(i) ?: return@forEachIndexed
                    text.text = (data.title as String?)?.ifEmpty { null } ?: data.name ?: ""
                    ((text.parent as? View)?.takeIf { it !== view } ?: text).setOnClickListener { click(it, data) }
                }
                pictures.forEachIndexed { i, picture ->
                    items.getOrNull(i)?.let { picture.setImageURI(CDNConfig.getImgHost(PosterItemViewHelper.getPosterItemBackground(it, true))) }
                }
            }
        }

        override fun onUnbindData() {
            row?.adapter = null
        }
    }

    /** One poster tile of a floor's row. */
    class PosterItemPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(PosterItemView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

        override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) =
            bindPoster(viewHolder.view as PosterItemView, item as CompData, false)

        override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
    }

    companion object {

        /** Shows [data] on [poster] (picture, corner mark, title, small text) and routes its click. */
        @JvmStatic
        fun bindPoster(poster: PosterItemView, data: CompData, isHorizontalView: Boolean) {
            poster.updateView(
                PosterItemViewHelper.getPosterItemBackground(data, isHorizontalView),
                PosterItemViewHelper.getPosterItemFlag(data.tip),
                data.title ?: "", data.subTitle ?: "", data.subTxt
            )
            PosterItemViewHelper.getPosterItemFlag(data.tip?.code, "setA")?.let { poster.updateSingleView(it) }
            poster.setOnClickListener { click(it, data) }
        }

        /** The page's global listener takes the action when one is set, else ARouterManager routes it. */
        @JvmStatic
        fun click(view: View, data: CompData) {
            data.action?.let {
                val listener = GlobalOnClickListenerHelper.getGlobalOnClickListener()
                if (listener != null) listener.onclick(view, it) else ARouterManager.router(view.context, it)
            }
            AnalyticsHelper.getSingleton()?.amberEventPositionClick(data)
        }
    }
}
