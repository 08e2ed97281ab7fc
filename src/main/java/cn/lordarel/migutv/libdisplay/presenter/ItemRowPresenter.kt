package cn.lordarel.migutv.libdisplay.presenter

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libcore.bean.display.CompData
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libdisplay.R
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder

/**
 * A floor that is one row of items, each drawn by [itemPresenter]: the layout's grid [rowId] takes
 * the floor's items (each told its floor and index). [onRowBound] follows each bind.
 */
open class ItemRowPresenter(
    private val layoutResId: Int,
    private val rowId: Int,
    private val tag: String,
    private val itemPresenter: () -> Presenter
) : BasePresenter<ItemRowPresenter.RowViewHolder, CompBody>() {

    override fun getLayoutResId(): Int = layoutResId

    override fun createViewHolder(view: View): RowViewHolder = RowViewHolder(view, rowId, itemPresenter(), this)

    override fun getLogTag(): String = tag

    /** After [items] of [body] went into [holder]'s row. */
    open fun onRowBound(holder: RowViewHolder, body: CompBody, items: List<CompData>) {}

    class RowViewHolder(
        view: View, private val rowId: Int, val itemPresenter: Presenter, private val floor: ItemRowPresenter
    ) : BaseViewHolder<CompBody>(view) {

        private val items = ArrayObjectAdapter(itemPresenter)
        lateinit var row: BaseGridView
            private set

        override fun initView(itemView: View) {
            row = itemView.findViewById<BaseGridView>(rowId)!!
            row.adapter = ItemBridgeAdapter(items)
            row.setItemSpacing(ResUtil.getDimensionPixelSize(R.dimen.qb_px_12))
        }

        override fun onBindData(body: CompBody) {
            val list = body.data.orEmpty()
            list.forEachIndexed { i, data ->
                data.dataIndex = i
                data.compExpose = body.compExpose
            }
            items.setItems(list, null)
            floor.onRowBound(this, body, list)
        }

        override fun onUnbindData() {
            items.clear()
        }
    }
}
