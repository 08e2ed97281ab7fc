package cn.lordarel.migutv.libpay.ui.presenter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.bean.display.CompBody
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.liblegodisplay.presenter.BasePresenter
import cn.lordarel.migutv.liblegodisplay.presenter.BaseViewHolder

/** The member-rights row (MEMBER_RIGHTS-02) of the order centre: one title per right. */
class OrderPageMemberInfoPresenter : BasePresenter<OrderPageMemberInfoPresenter.ViewHolder, CompBody>() {

    override fun getLayoutResId(): Int = R.layout.pay_presenter_comp_member_rights_06

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)

    override fun getLogTag(): String = "OrderPageMemberInfoPresenter"

    class ViewHolder(v: View) : BaseViewHolder<CompBody?>(v) {
        private var row: LinearLayout? = null

        override fun initView(view: View?) {
            row = view as? LinearLayout
        }

        override fun onBindData(data: CompBody?) {
            row?.removeAllViews()
            data?.data?.forEach { right ->
                row?.addView(TextView(row?.context).apply {
                    text = right.title
                    setPadding(16, 8, 16, 8)
                })
            }
        }

        override fun onUnbindData() {
            row?.removeAllViews()
        }
    }
}
