/*
 * Runs the TV order page: a member-rights strip on top and a vertical tab list whose selection
 * decides which of four reusable fragments fills the content container. initData asks the view
 * model for the page, then two LiveData observers fill the member adapter and the tab list, and
 * the tab observer shows the first fragment. Releasing a key on the tab list switches fragments
 * through setFragment. dispatchKeyEvent uses the focused view recorded by a global focus listener
 * to route back and right presses between tabs and content. A pay-result observer, added in
 * initData and removed in onDestroy, refreshes the data after a successful payment.
 */
package cn.lordarel.migutv.libpay.ui.orderpage

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.NormalActivity
import cn.lordarel.migutv.libcore.amber.CommonParamUtil
import cn.lordarel.migutv.libcore.bean.HuHaoBean
import cn.lordarel.migutv.libcore.bean.PayResultEvent
import cn.lordarel.migutv.libcore.data.strecord.amber.CoreCmmonPageAmberUtils
import cn.lordarel.migutv.libcore.leanback.MatchVerticalGridView
import cn.lordarel.migutv.libcore.leanback.MiGuTVVerticalGridView
import cn.lordarel.migutv.libcore.provider.IAccountProvider
import cn.lordarel.migutv.libcore.provider.payProvider
import cn.lordarel.migutv.libcore.utils.MGConfigCenterSDKUtils
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.bean.ExtraDataX
import cn.lordarel.migutv.libpay.bean.Tab
import cn.lordarel.migutv.libpay.databinding.PayActivityOrderpageBinding
import cn.lordarel.migutv.libpay.ui.presenter.OrderPageMemberInfoPresenter
import cn.lordarel.migutv.libpay.ui.presenter.OrderPageTabPresenter
import cn.lordarel.migutv.libpay.vm.OrderPageViewModle
import com.alibaba.android.arouter.launcher.ARouter
import com.cmcc.migux.util.JsonUtil
import com.valrerex.capability.router.ArouterServiceManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 订单相关页面。主要显示哪些功能
 * 1. 会员订阅
 * 2. 用户与购买记录
 * 3. 已购单片
 * 4. 订单数据记录
 * 5. 我的票据
 *
 */


@NBSInstrumented
class OrderPageActivity : NormalActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    /**
     * Set in onCreate before initView and initData use it, so anything touching it earlier throws.
     */
    lateinit var binding: PayActivityOrderpageBinding
    val TAG = "OrderPageActivity"
    /**
     * Created lazily on first use in initData and scoped to this activity through
     * ViewModelProvider(this).
     */
    private val viewModel: OrderPageViewModle by lazy {
        ViewModelProvider(this)[OrderPageViewModle::class.java]
    }
    /**
     * Latest value from tabLiveData; its tabs list is also what allList points to.
     */
    private var extraData: ExtraDataX? = null

    /**
     * Tab data whose indices match the tab grid positions, because the adapter is filled from the
     * same list starting at index 0. setFragment, the boundary listener and the right-key handler
     * all index into it.
     */
    private var allList: ArrayList<Tab>? = arrayListOf()

    private var mMemberAdapter: ArrayObjectAdapter? = null
    private var memberRecycleView: MiGuTVVerticalGridView? = null
    private var tabNameRecycleView: MatchVerticalGridView? = null
    private var tabListAdapter: ArrayObjectAdapter? = null

    /**
     * Fragment hidden at the start of the next switch; starts as a placeholder that is never
     * added.
     */
    private var currentFragment: Fragment = Fragment()

    /**
     * Index of the tab whose fragment is shown, or -1 before any content tab is chosen or after a
     * "member_ship" tab. A right press consumes the event while it is -1, and a back press then
     * refocuses defaultTabPosition instead.
     */
    private var currentTabPosition = -1
    private var defaultTabPosition = 0

    /**
     * Each of the four fragments is created once, added to the container on its first selection,
     * and afterwards only shown or hidden.
     */
    private var myVipFragment: MyVipFragment = MyVipFragment()
    private var myUnicastPayFragment: MyUnicastPayFragment = MyUnicastPayFragment()
    private var orderInfosFragment: OrderRecordFragment = OrderRecordFragment()
    private var myTicketsFragment: MyTicketsFragment = MyTicketsFragment()
    /**
     * Last view that gained focus anywhere in the window; dispatchKeyEvent decides back and right
     * handling by its id.
     */
    private var newFocusView: View? = null
    /**
     * Used both for the page request and for the page start event.
     */
    private val pageId = "ORDER_INFO_LIST_PAGE"

    /**
     * Stays 0 and is passed to setKeyIntervalTime on the tab list.
     */
    private var pressDuration = 0L
    val iAccountProvider =
        ArouterServiceManager.provide(IAccountProvider::class.java)

    /**
     * Order matters: initView creates the adapters that the observers in initData fill. If the
     * order were swapped, the null-safe adapter calls would silently drop the first data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        NBSTraceEngine.startTracing(javaClass.name)


        super.onCreate(savedInstanceState)


        //支持依赖注入，不可以省略
        ARouter.getInstance().inject(this)

        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = PayActivityOrderpageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        setHuhao()

        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Reads a config string on the IO dispatcher and parses it into HuHaoBean. If the parse yields
     * a bean whose order_info_list is not blank, that value is loaded as the image URI. Running in
     * lifecycleScope cancels the work when the activity is destroyed.
     */
    private fun setHuhao() {
        lifecycleScope.launch(Dispatchers.IO) {
            val json =
                MGConfigCenterSDKUtils.getConfigurationString("HUHAO_CONFIG", "CPYWMODULE")
            var bean = JsonUtil.fromJson(json, HuHaoBean::class.java)
            bean?.let {
                var order_info_list = it.order_info_list
                if (!order_info_list.isNullOrBlank()) {
                    // The image view may only be touched on the main thread, so only the UI update
                    // switches back.
                    withContext(Dispatchers.Main) {
                        binding.huhaoImg.setImageURI(order_info_list)
                    }
                }
            }
        }
    }

    private fun initData() {
        // The observer is added here and removed in onDestroy with the same lambda.
        initPayResultListen()
        viewModel.getPage(pageId)
        // Every component with style "MEMBER_RIGHTS-02" clears the adapter before it is added, so
        // only the last match remains. Example: for comps [A (MEMBER_RIGHTS-02), B (other), C
        // (MEMBER_RIGHTS-02)], the adapter ends up holding only C.
        viewModel.displayCompsLiveData.observe(this) {
            if(LogUtils.openLogManual) {
                LogUtils.d(TAG, "IndentInfoActivity pageid =  response comps = $it")
            }
            it?.let {
                for (com in it) {
                    if (com.compStyle == "MEMBER_RIGHTS-02") {
                        mMemberAdapter?.clear()
                        mMemberAdapter?.add(com)
                    }
                }
            }
        }
        viewModel.tabLiveData.observe(this) {
            extraData = it
            allList?.clear()
            // From here on, allList and extraData.tabs refer to the same list.
            allList = extraData?.tabs as ArrayList<Tab>?
            if(LogUtils.openLogManual) {
                LogUtils.d("cj930 extraData:$extraData")
            }
            if (!extraData?.tabs.isNullOrEmpty()) {
                tabListAdapter?.clear()
                // Inserting at index 0 into a cleared adapter keeps grid positions equal to
                // allList indices.
                tabListAdapter?.addAll(0, extraData?.tabs)
                extraData?.tabs?.let {
                    // Both focus requests are posted to the same view, so they run in order and
                    // the later one wins. Example: if the data reloads while currentTabPosition is
                    // 2, index 0 is selected first, then the tab at index 2 is reselected and its
                    // fragment shown again.
                    viewRequestFocus(tabNameRecycleView, defaultTabPosition)
                    if (currentTabPosition >= 0) {
                        setFragment(currentTabPosition)
                        tabNameRecycleView?.post {
                            tabNameRecycleView?.requestFocus()
                            tabNameRecycleView?.setSelectedPosition(currentTabPosition)
                        }
                    } else {
                        setFragment(defaultTabPosition)
                    }
                }
            }
        }
        // Sends the page start event once per onCreate, tagged with the page session id.
        CoreCmmonPageAmberUtils.instance?.amberPageStartEvent(
            pageId,
            CommonParamUtil.getPageSessionId()
        )

    }

    /**
     * Shows the fragment for the tab at position, chosen by the "detail_type" value in that tab's
     * action params extra. position must lie within allList. A negative position or an empty list
     * does nothing. A null allList passes the guard but yields a null type, so the current
     * fragment is only hidden. An unknown type also just hides the current fragment.
     */
    private fun setFragment(position: Int) {
        if (allList?.isEmpty() != true) {
            if (position >= 0) {
                if(LogUtils.openLogManual) {
                    LogUtils.d("setFragment " + " position = " + position)
                }

                val transaction = supportFragmentManager.beginTransaction()
                // Hiding the previous fragment first keeps at most one fragment visible in the
                // container.
                transaction.hide(currentFragment).commitNow()
                val paramsExtra =
                    allList?.get(position)?.action?.params?.extra
                val fragmentType = paramsExtra?.get("detail_type")
                // Set before the type check so every content branch records the tab. "member_ship"
                // then overrides it to -1.
                currentTabPosition = position
                when (fragmentType) {
                    "member_ship" -> {
                        currentTabPosition = -1
                    }

                    "goods_product_list" -> {
                        // The isAdded check keeps the same instance from being added twice, which
                        // FragmentManager rejects. The same pattern repeats in each branch below.
                        if (!myVipFragment.isAdded) {
                            transaction.add(R.id.orderpage_container, myVipFragment)
                                .show(myVipFragment).commitNow()
                        } else {
                            transaction.show(myVipFragment).commitNow()
                        }
                        // Remembered so the next call hides this fragment.
                        currentFragment = myVipFragment
                    }

                    "has_pay_danpian" -> {
                        if (!myUnicastPayFragment.isAdded) {
                            transaction.add(R.id.orderpage_container, myUnicastPayFragment)
                                .show(myUnicastPayFragment).commitNow()
                        } else {
                            transaction.show(myUnicastPayFragment).commitNow()
                        }
                        currentFragment = myUnicastPayFragment
                    }

                    "transaction_records" -> {
                        if (!orderInfosFragment.isAdded) {
                            transaction.add(R.id.orderpage_container, orderInfosFragment)
                                .show(orderInfosFragment).commitNow()
                        } else {
                            transaction.show(orderInfosFragment).commitNow()
                        }
                        currentFragment = orderInfosFragment
                    }

                    "movie_tickets" -> {
                        if (!myTicketsFragment.isAdded) {
                            transaction.add(R.id.orderpage_container, myTicketsFragment)
                                .show(myTicketsFragment).commitNow()
                        } else {
                            transaction.show(myTicketsFragment).commitNow()
                        }
                        currentFragment = myTicketsFragment
                    }
                }

            }
        }
    }


    private fun initView() {
        //监听叭
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            if(LogUtils.openLogManual) {
                LogUtils.e("lxw121", "oldFocus = $oldFocus, newFocus = $newFocus")
            }
            try {
                newFocusView = newFocus
            } catch (ignored: Exception) {
            }
        }

        //会员权益
        mMemberAdapter = ArrayObjectAdapter(OrderPageMemberInfoPresenter())
        // Not focusable, so D-pad focus moves only between the tabs and the fragment content.
        memberRecycleView = binding.recyclerViewMember.apply {
            adapter = ItemBridgeAdapter(mMemberAdapter)
            isFocusable = false
            isFocusableInTouchMode = false
        }

        //订单分组
        tabNameRecycleView = binding.tabNameList.apply {
            setHasFixedSize(true)
            tabListAdapter = ArrayObjectAdapter(OrderPageTabPresenter())
            adapter = ItemBridgeAdapter(tabListAdapter)
            setVerticalSpacing(ResUtil.getDimension(R.dimen.qb_px_5).toInt())
            setKeyIntervalTime(pressDuration)
            // With allList of size 4, position 3 reports last and position 0 reports first. The
            // two remaining callbacks always return false.
            setBoundaryListener(object : MatchVerticalGridView.IBoundaryListener {
                override fun isLastPosition(position: Int): Boolean {
                    return !(allList == null) && position == allList!!.size - 1
                }

                override fun doFocusBottom(): Boolean {
                    return false
                }

                override fun hasMoreData(direction: String): Boolean {
                    return false
                }

                override fun isFirstPosition(position: Int): Boolean {
                    return position == 0
                }
            });
            // On the release of any key while this grid handles it, the fragment switches to the
            // grid's selected position, so moving through the tabs changes the content. Returning
            // false leaves the key event unconsumed.
            setOnKeyInterceptListener {
                if (it.action == KeyEvent.ACTION_UP) {

                    //  获取当前选中视图 item 所在postion
                    val pos: Int? = tabNameRecycleView?.selectedPosition;
                    if(LogUtils.openLogManual) {
                        LogUtils.e("lxw121", "KeyEvent.ACTION_UP " + " pos ========= " + pos)
                    }
                    if (pos != null)
                        setFragment(pos);
                }
                false
            }
        }

    }

    /**
     * Only ACTION_DOWN events are handled here. Back inside the ticket detail returns focus to the
     * tickets fragment. Back with no focus, or on item_container_one, closes the activity. Back
     * elsewhere with tabs loaded refocuses the tab list instead. Because onBackPressed is
     * overridden to do nothing, the close happens through the explicit finish call. Right moves
     * focus into the shown fragment only when it has data; otherwise the event is consumed and
     * focus stays put.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (newFocusView != null &&
                        newFocusView!!.id == R.id.tickets_detail_layout
                    ) {
                        myTicketsFragment.requestFocus()
                        return true
                    }
                    if (newFocusView == null ||
                        newFocusView!!.id == R.id.item_container_one
                    ) {

                        //nothing
                    } else if (allList!!.size > 0) {
                        if(LogUtils.openLogManual) {
                            LogUtils.e("lxw121", "KeyEvent.KEYCODE_BACK " + " tabNameRecycleView?.post=========")
                        }
                        tabNameRecycleView?.post {
                            tabNameRecycleView?.requestFocus()
                            if (currentTabPosition >= 0) {
                                tabNameRecycleView?.setSelectedPosition(currentTabPosition)
                            } else {
                                tabNameRecycleView?.setSelectedPosition(defaultTabPosition)
                            }
                        }
                        // Passing the event on still delivers it to the views, while the posted
                        // block restores the tab selection afterwards.
                        return super.dispatchKeyEvent(event)
                    }
                    if(LogUtils.openLogManual) {
                        LogUtils.e("lxw121", "KeyEvent.KEYCODE_BACK  " + " finish() =========")
                    }
                    finish()
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // With focus outside item_container_one, false is returned without dispatching
                    // the event to the views.
                    if (newFocusView != null &&
                        newFocusView!!.id != R.id.item_container_one
                    ) {
                        return false
                    } else {
                        if (currentTabPosition == -1) {
                            return true
                        }
                        // Example: a focused tab of type "has_pay_danpian" whose fragment list is
                        // empty returns true, so focus stays on the tab list.
                        val paramsExtra =
                            allList?.get(currentTabPosition)?.action?.params?.extra
                        val fragmentType = paramsExtra?.get("detail_type")
                        when (fragmentType) {
                            "member_ship" -> {}
                            "goods_product_list" -> if (myVipFragment.allList?.size!! > 0) {
                                myVipFragment.requestFocus()
                            } else {
                                return true
                            }

                            "has_pay_danpian" -> if (myUnicastPayFragment.allList?.size!! > 0) {
                                myUnicastPayFragment.requestFocus()
                            } else {
                                return true
                            }

                            "transaction_records" -> if (orderInfosFragment.orderBeans.size > 0) {
                                orderInfosFragment.requestFocus()
                            } else {
                                return true
                            }

                            "movie_tickets" -> {
                                myTicketsFragment.requestFocus()
                                // For tickets, focus moves into the fragment and the right press
                                // is handed to the fragment's own dispatchKeyEvent, whose result
                                // is returned.
                                return myTicketsFragment.dispatchKeyEvent(event)
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Posting delays the focus request until the queued layout work after the adapter change has
     * run. A null grid is ignored.
     */
    private fun viewRequestFocus(baseGridView: MatchVerticalGridView?, focusPosition: Int) {
        if(LogUtils.openLogManual) {
            LogUtils.d("viewRequestFocus:$focusPosition")
        }
        baseGridView?.let {
            it.post {
                it.requestFocus()
                it.setSelectedPosition(focusPosition)
            }
        }
    }

    /**
     * setIntent is not called, so getIntent keeps returning the launching intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    /**
     * Only PAY_SUCCESS acts. It reloads the fragments that are already added and requests the page
     * again, so new tabs and components arrive through the observers set up in initData.
     */
    private fun onPayState(payResultEvent: PayResultEvent) {

        if(LogUtils.openLogManual) {
            LogUtils.e("lxw121","onPayState " + "payResultEvent========= "+ payResultEvent.dialogEventType())
        }
        when (payResultEvent.dialogEventType()) {
            PayResultEvent.SingleChipDialogDismissType.PAY_SUCCESS -> {
                if (myUnicastPayFragment.isAdded) {
                    myUnicastPayFragment.getData()
                }
                if (myVipFragment.isAdded)
                    myVipFragment.getData()

                viewModel.getPage(pageId)

                if (orderInfosFragment.isAdded) {
                    orderInfosFragment.getOrderInfos()
                }
            }

            else -> {}
        }
    }

    private fun initPayResultListen() {
        // If payProvider is null, no observer is registered and payment results are not received.
        payProvider?.addPayResultObserver(payResultObserver)
    }

    /**
     * Kept in a field so removePayResultObserver receives the same lambda instance that was added.
     */
    private val payResultObserver: (PayResultEvent) -> Unit = {
        onPayState(it)
    }

    override fun onDestroy() {
        super.onDestroy()
        payProvider?.removePayResultObserver(payResultObserver)
    }


    /**
     * Each touch event is passed to NBSGestureInstrument before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // 什么都不做，使得返回键失效。
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * In these lifecycle overrides the NBS begin or monitor call runs before the super call and
     * the end call after it.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
