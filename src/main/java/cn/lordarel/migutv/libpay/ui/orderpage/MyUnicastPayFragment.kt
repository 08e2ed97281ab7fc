package cn.lordarel.migutv.libpay.ui.orderpage

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.libcore.bean.pay.Order
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl
import cn.lordarel.migutv.libpay.ui.presenter.MyUnicastPayPresenter

/** The order centre's purchased titles: the user's paid single-title orders. */
class MyUnicastPayFragment : BaseFragment() {

    var allList: ArrayList<Order>? = arrayListOf()
    private val adapter = ArrayObjectAdapter(MyUnicastPayPresenter())
    private var grid: MiGuTVVerticalGridView? = null

    override fun getLayoutResId(): Int = R.layout.pay_fragment_myunicastpay

    override fun initView() {
        grid = view?.findViewById(R.id.recyclerView)
        grid?.adapter = ItemBridgeAdapter(adapter)
    }

    override fun initData() = getData()

    fun getData() {
        MgPayRepositoryImpl(requireContext()).queryOrderInfos(1, 50) { orders ->
            val bought = orders.orEmpty().filter {
                it.mainDeliveryItem != null && it.goodsInfo?.properties?.get("goodsType") == "SINGLE"
            }
            allList = ArrayList(bought)
            adapter.setItems(bought, null)
            view?.findViewById<View>(R.id.tv_no_data)?.visibility = if (bought.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun requestFocus() {
        grid?.requestFocus()
    }
}
