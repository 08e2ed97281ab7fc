package cn.lordarel.migutv.libpay.ui.orderpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.libcore.bean.pay.Order
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl

/** The order centre's transaction records: every order of the user, paid or not. */
class OrderRecordFragment : BaseFragment() {

    var orderBeans: ArrayList<Order> = arrayListOf()
    private val adapter = ArrayObjectAdapter(RecordPresenter())
    private var grid: MiGuTVVerticalGridView? = null

    override fun getLayoutResId(): Int = R.layout.pay_fragment_order_record

    override fun initView() {
        grid = view?.findViewById(R.id.gv_order_list)
        grid?.adapter = ItemBridgeAdapter(adapter)
    }

    override fun initData() = getOrderInfos()

    fun getOrderInfos() {
        view?.findViewById<View>(R.id.group_load_error)?.visibility = View.GONE
        MgPayRepositoryImpl(requireContext()).queryOrderInfos(1, 50) { orders ->
            orderBeans = ArrayList(orders.orEmpty())
            adapter.setItems(orderBeans, null)
            view?.findViewById<View>(R.id.group_load_error)?.visibility = if (orders == null) View.VISIBLE else View.GONE
            view?.findViewById<View>(R.id.cl_no_orders)?.visibility =
                if (orders != null && orders.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun requestFocus() {
        grid?.requestFocus()
    }

    /** One record: the good's name, its order id and price (fen shown as yuan). */
    private class RecordPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pay_presenter_order_record, parent, false)
                .apply { isFocusable = true })

        override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
            val order = item as Order
            holder.view.findViewById<TextView>(R.id.tv_product_name)?.text = order.goodsInfo?.properties?.get("productName")
            holder.view.findViewById<TextView>(R.id.tv_order_id)?.text = order.id
            holder.view.findViewById<TextView>(R.id.tv_price)?.text =
                order.rawPrice?.toBigDecimalOrNull()?.movePointLeft(2)?.stripTrailingZeros()?.toPlainString()
        }

        override fun onUnbindViewHolder(holder: ViewHolder) {}
    }
}
