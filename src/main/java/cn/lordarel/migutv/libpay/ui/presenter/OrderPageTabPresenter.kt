package cn.lordarel.migutv.libpay.ui.presenter

import android.view.View
import android.widget.TextView
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.bean.Tab
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder

/** A tab of the order centre's column: its name, highlighted while focused. */
class OrderPageTabPresenter : BasePresenter<OrderPageTabPresenter.ViewHolder, Tab>() {

    override fun getLayoutResId(): Int = R.layout.pay_order_pagetab_presenter

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun getLogTag(): String = "OrderPageTabPresenter"

    class ViewHolder(v: View) : BaseViewHolder<Tab?>(v) {
        private var title: TextView? = null

        override fun initView(view: View?) {
            title = view?.findViewById(R.id.item_title_one)
            view?.isFocusable = true
            view?.setOnFocusChangeListener { _, hasFocus ->
                title?.setTextColor(ResUtil.getColor(if (hasFocus) R.color.color_562710 else R.color.white))
            }
        }

        override fun onBindData(data: Tab?) {
            title?.text = data?.name
        }

        override fun onUnbindData() {}
    }
}
