package cn.lordarel.migutv.libpay.ui.orderpage

import android.view.KeyEvent
import androidx.leanback.widget.HorizontalGridView
import cn.lordarel.migutv.libcore.BaseFragment
import cn.lordarel.migutv.libpay.R

/** The order centre's match tickets: the ticket menu row. */
class MyTicketsFragment : BaseFragment() {

    private var menu: HorizontalGridView? = null

    override fun getLayoutResId(): Int = R.layout.pay_fragment_mytickets

    override fun initView() {
        menu = view?.findViewById(R.id.topRecycleView)
    }

    override fun initData() {}

    fun requestFocus() {
        menu?.requestFocus()
    }

    /** The ticket menu moves by itself; the page's keys pass through. */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false
}
