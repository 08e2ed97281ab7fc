package cn.lordarel.migutv.libpay.ui.presenter

import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.bean.pay.FullContract
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libpay.R

/** A contract row of the contract list: its service name, highlighted while selected. */
class ContractInfoPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(TextView(parent.context).apply {
            isFocusable = true
            setPadding(16, 12, 16, 12)
            setBackgroundResource(R.drawable.pay_focus_frame)
        })

    override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
        val contract = item as FullContract
        (holder.view as TextView).apply {
            text = contract.serviceDetail ?: contract.serviceName
            setTextColor(ResUtil.getColor(if (contract.select) R.color.color_FFD883 else R.color.white_70))
        }
    }

    override fun onUnbindViewHolder(holder: ViewHolder) {}
}
