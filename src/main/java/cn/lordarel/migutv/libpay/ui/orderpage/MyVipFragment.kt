package cn.lordarel.migutv.libpay.ui.orderpage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.libcore.bean.MemberRight
import cn.lordarel.migutv.libcore.bean.UserMemberResponse
import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.dataprovide.callback.UserMemberRightCallback
import cn.lordarel.migutv.libpay.dataprovide.repository.impl.MgPayRepositoryImpl

/** The order centre's memberships: the user's valid member rights. */
class MyVipFragment : BaseFragment() {

    var allList: ArrayList<MemberRight>? = arrayListOf()
    private val adapter = ArrayObjectAdapter(RightPresenter())
    private var grid: MatchVerticalGridView? = null

    override fun getLayoutResId(): Int = R.layout.fragment_myorder

    override fun initView() {
        grid = view?.findViewById(R.id.order_list)
        grid?.adapter = ItemBridgeAdapter(adapter)
    }

    override fun initData() = getData()

    fun getData() {
        MgPayRepositoryImpl(requireContext()).getUserMemberRightData(object : UserMemberRightCallback {
            override fun onGetUserMemberRightSuccess(response: UserMemberResponse?) = show(response?.validMembers.orEmpty())

            override fun onGetUserMemberRightFailed() = show(emptyList())
        })
    }

    private fun show(rights: List<MemberRight>) {
        allList = ArrayList(rights)
        adapter.setItems(rights, null)
        view?.findViewById<View>(R.id.tips_no_match)?.visibility = if (rights.isEmpty()) View.VISIBLE else View.GONE
    }

    fun requestFocus() {
        grid?.requestFocus()
    }

    /** One membership: its name and the days it has left. */
    private class RightPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(TextView(parent.context).apply {
                isFocusable = true
                setPadding(16, 8, 16, 8)
                setBackgroundResource(R.drawable.pay_indentinfo_focus_selector)
                setTextColor(resources.getColorStateList(R.color.pay_row_text, null))
            })

        override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
            val right = item as MemberRight
            (holder.view as TextView).text = "${right.memberName} ${right.expireDay}天"
        }

        override fun onUnbindViewHolder(holder: ViewHolder) {}
    }
}
