/*
 * Builds a horizontal leanback row of side-region ribbon tabs for a play detail page and reports
 * focus, click and key events for its items. showRibbonView stores the pendant state, program id,
 * pay guide response and basic data, then observes tab info from the activity's VMSViewModel. Each
 * emission adds the menus for that pendant state to slideList and calls updateSlideList.
 * updateSlideList passes every stored tab through buildData, which keeps accepted side tabs that
 * meet their type's condition, and gives the rest to the adapter, whose presenter is picked by
 * each tab's ribbonType.
 */
package cn.lordarel.migutv.libplaydetail.controller

import android.content.Context
import android.text.TextUtils
import android.view.FocusFinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.amber.AmberEventConst
import cn.lordarel.migutv.libcore.bean.vms.BasicDataBean
import cn.lordarel.migutv.libcore.bean.vms.GeneralConfigBean
import cn.lordarel.migutv.libcore.bean.vms.MenuTabInfo
import cn.lordarel.migutv.libcore.bean.vms.RibbonType
import cn.lordarel.migutv.libcore.listener.PayGuidePayListener
import cn.lordarel.migutv.libcore.provider.payGuideService
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.VMSViewModel
import cn.lordarel.migutv.libplaydetail.R
import cn.lordarel.migutv.libplaydetail.presenter.RibbonPresenterSelector
import cn.lordarel.migutv.libplaydetail.presenter.RibbonRectanglePresenter
import cn.lordarel.migutv.libplaydetail.presenter.RibbonSquarePresenter
import cn.lordarel.migutv.libplaydetail.utils.DetailAmberUtil
import cn.lordarel.migutv.libplaydetail.widget.PlayDetailAd01View
import cn.lordarel.migutv.video.playing.const_.TypeConst
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import cn.lordarel.migutv.video.playing.widget.VideoPlayingWidget
import com.cmcc.migux.localStorage.SPHelper
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When reset is true, initView returns at once, so fragmentActivity stays null and the grid gets
 * no adapter; showRibbonView then observes nothing and no tabs are shown.
 */
class RibbonViewController(
    private val context: Context, private val reset: Boolean = false
) : PayGuidePayListener {

    /**
     * The row owned by this controller; getView hands it out for the caller to attach.
     */
    private val horizontalGridView = HorizontalGridView(context)

    /**
     * Maps a tab's ribbonType to its presenter. The EQUITY_PAY presenter comes from the pay guide
     * service with this controller as its listener, which is how onFocusChange, onClickListner and
     * onKeyListener get called.
     */
    private val presenterSelector: PresenterSelector = RibbonPresenterSelector()
        .addClassPresenter(RibbonType.SQUARE, RibbonSquarePresenter())
        .addClassPresenter(RibbonType.RECTANGLE, RibbonRectanglePresenter())
        .addClassPresenter(RibbonType.EQUITY_PAY, payGuideService?.createEquityPresenter(this))

    private val arrayObjectAdapter = ArrayObjectAdapter(presenterSelector)

    /**
     * buildData keeps only tabs whose tabType is in this array; any other type is dropped even
     * when its region is "SIDE".
     */
    private val tabTypeList = arrayOf(
        TypeConst.FuFeiGuideType.SAIKUANG.type,
        TypeConst.FuFeiGuideType.FULLSCREEN.type,
        TypeConst.FuFeiGuideType.MEMBER.type,
        TypeConst.FuFeiGuideType.HOT_AD.type,
        TypeConst.FuFeiGuideType.TAKEWITHVIDEO.type,
        TypeConst.FuFeiGuideType.MULTI_SCREEN_MATCH.type,
    )

    /**
     * Holds every tab for the current pendant state, before filtering.
     */
    private val slideList = mutableListOf<MenuTabInfo>()
    /**
     * The filtered subset built by buildData and shown in the adapter; it is rebuilt from
     * slideList on each update.
     */
    private val updateSlideList = mutableListOf<MenuTabInfo>()

    private var vmsViewModel: VMSViewModel? = null

    private var mgdbid: String = ""

    private var mFufeiBean: MGPayGuideResponseBean? = null
    private var fragmentActivity: FragmentActivity? = null
    /**
     * True only after isOutBtn finds a button marked outBtn "true" during the latest rebuild;
     * passed to mhasViewCallBack.
     */
    private var isMemberExist = false

    /**
     * 当前挂件状态
     */
    private var curPendantState = 0
    /**
     * Source of interactLink, which setConfigBeanData checks and buildData copies onto the
     * TAKEWITHVIDEO tab.
     */
    private var mBasicDataBean: BasicDataBean? = null

    var mhasViewCallBack: HasViewCallBack? = null
    /**
     * Receives the first SAIKUANG tab found in the chosen menus, if there is one.
     */
    var showGuessCallback: ((MenuTabInfo) -> Unit)? = null

    // After the fields: initView sets fragmentActivity, which an initializer below it would reset.
    init {
        this.initView()
    }

    fun initView() {
        if (reset) {
            return
        }

        // Every later ViewModel lookup depends on this activity; if none is found, those lookups
        // are skipped.
        this.fragmentActivity = ResUtil.scanForActivity(context)

        horizontalGridView.horizontalSpacing = 0
        horizontalGridView.setGravity(Gravity.CENTER_VERTICAL)
        // The bridge lets the presenter selector create views for the adapter's MenuTabInfo items.
        horizontalGridView.adapter = ItemBridgeAdapter(arrayObjectAdapter)
        val paddingXY = ResUtil.getDimension(cn.lordarel.migutv.video.playing.R.dimen.qb_px_3).toInt()
        horizontalGridView.setPadding(paddingXY, 0, paddingXY, 0)
        // Turning clipping off lets items draw into the side padding.
        horizontalGridView.clipToPadding = false
    }

    fun getView(): View {
        return horizontalGridView
    }

    /**
     * Replaces all adapter items with the given list; it returns this so calls can be chained.
     */
    private fun setBeans(options: List<MenuTabInfo>): RibbonViewController {
        arrayObjectAdapter.setItems(options, null)
        return this
    }

    /**
     * 设置付费引导信息
     */
    fun showRibbonView(
        pendantState: Int, mgdbid: String,
        fufeiBean: MGPayGuideResponseBean?,
        basicDataBean: BasicDataBean?
    ) {
        // These are stored before observing because buildData and setConfigBeanData read them
        // later, when the observer fires.
        this.mgdbid = mgdbid
        this.curPendantState = pendantState
        this.mBasicDataBean = basicDataBean
        this.mFufeiBean = fufeiBean
        vmsViewModel = fragmentActivity?.let {
            ViewModelProvider(it).get(VMSViewModel::class.java)
        }

        // The list is cleared once here, and each emission from the observer below adds to it.
        slideList.clear()
        fragmentActivity?.let {
            vmsViewModel?.getTabInfoData(mgdbid)?.observe(it) { bean ->
                bean?.let {
                    var filterList: List<MenuTabInfo>? = null
                    // The pendant state picks which menu group is used. For any other state
                    // nothing is added, so the rebuild below clears the row.
                    if (pendantState == TypeConst.PendantState.PREVIEW.pendantState) {
                        slideList.addAll(it.orderTabs?.menus ?: emptyList())
                        filterList = it.orderTabs?.menus?.filter { bean ->
                            bean.tabType == TypeConst.FuFeiGuideType.SAIKUANG.type
                        }
                        // The callback fires only if at least one SAIKUANG tab exists, and it gets
                        // the first one; for example, with tabs [A(SAIKUANG), B(SAIKUANG)] only A
                        // is passed.
                        filterList?.let { listerVoiceBeans ->
                            listerVoiceBeans.takeIf { list -> !(list.isEmpty()) }
                        }?.let { menuTabInfo ->
                            showGuessCallback?.invoke(menuTabInfo[0])
                        }
                    } else if (pendantState == TypeConst.PendantState.LIVE.pendantState) {
                        slideList.addAll(it.liveTabs?.menus ?: emptyList())
                        filterList = it.liveTabs?.menus?.filter { bean ->
                            bean.tabType == TypeConst.FuFeiGuideType.SAIKUANG.type
                        }
                        filterList?.let { listerVoiceBeans ->
                            listerVoiceBeans.takeIf { list -> !(list.isEmpty()) }
                        }?.let { menuTabInfo ->
                            showGuessCallback?.invoke(menuTabInfo[0])
                        }
                    } else if (pendantState == TypeConst.PendantState.PLAYBACK.pendantState) {
                        slideList.addAll(it.replayTabs?.menus ?: emptyList())
                        filterList = it.replayTabs?.menus?.filter { bean ->
                            bean.tabType == TypeConst.FuFeiGuideType.SAIKUANG.type
                        }
                        filterList?.let { listerVoiceBeans ->
                            listerVoiceBeans.takeIf { list -> !(list.isEmpty()) }
                        }?.let { menuTabInfo ->
                            showGuessCallback?.invoke(menuTabInfo[0])
                        }
                    }
                    LogUtils.d("Lena06 slideList is $slideList")
                    // Rebuilds the row with the pay guide response stored above.
                    updateSlideList()
                }
            }
        }
    }

    /**
     * 通过回调更新右键焦点
     */
    fun changeNextFocusRightId(isFullScreen: Boolean = false) {
        // Forwards the isMemberExist value from the latest rebuild, so call this after
        // updateSlideList if the value matters.
        mhasViewCallBack?.callback(isFullScreen, isMemberExist)
    }

    /**
     * 更新数据
     */
    @Synchronized
    fun updateSlideList(fufeiBean: MGPayGuideResponseBean?) {
        // Replaces the pay guide response that MEMBER tabs use, then rebuilds. Both overloads lock
        // on this instance, so rebuilds don't interleave.
        this.mFufeiBean = fufeiBean
        updateSlideList()
    }

    /**
     * 更新数据
     */
    @Synchronized
    fun updateSlideList() {
        // Reset first so a member button from an earlier response doesn't carry over when the new
        // one has none.
        isMemberExist = false
        updateSlideList.clear()
        // buildData changes the MenuTabInfo objects in place (ribbonType, localOutBtnBean,
        // interactLinkUrl), so these changes stay on the entries in slideList.
        slideList.forEachIndexed { index, menuTabInfo ->
            this.buildData(menuTabInfo, mFufeiBean)
        }

        if (LogUtils.openLogManual) {
            LogUtils.d("Lena07 updateSlideList is $updateSlideList")
            LogUtils.d("Lena07 updateSlideList is ${updateSlideList.size}")
        }
        // On an empty result the adapter's items are cleared and focusability is switched off.
        if (updateSlideList.isNotEmpty()) {
            // Reports a non-fullscreen state along with whether a member button was found, before
            // the items are set.
            mhasViewCallBack?.callback(false, isMemberExist)
            setBeans(updateSlideList)
        } else {
            arrayObjectAdapter.clear()
            getView().isFocusable = false
        }
    }

    /**
     * 权益对数据处理
     */
    private fun buildData(menuTabInfo: MenuTabInfo, fufeiBean: MGPayGuideResponseBean?) {
        // Both conditions must hold: for example, a MEMBER tab with region "SIDE" goes on to the
        // checks below, while the same tab in any other region is skipped.
        if (tabTypeList.contains(menuTabInfo.tabType) && menuTabInfo.region == "SIDE") {
            // Only when both the static and GIF images are present and non-empty does the tab
            // become RECTANGLE; otherwise its ribbonType is left as it was.
            if (menuTabInfo.tabStaticImg != null && menuTabInfo.tabStaticImg!!.isNotEmpty() && menuTabInfo.tabGifImg != null && menuTabInfo.tabGifImg!!.isNotEmpty()) {
                menuTabInfo.ribbonType = RibbonType.RECTANGLE
            }

            if (LogUtils.openLogManual) {
                LogUtils.d("Lena07 menuTabInfo.tabType is ${menuTabInfo.tabType}")
            }
            when (menuTabInfo.tabType) {
                TypeConst.FuFeiGuideType.MEMBER.type -> {
                    // The MEMBER tab is shown only if the pay guide response has an outBtn button.
                    // It then switches to the EQUITY_PAY presenter and carries that button.
                    val v = isOutBtn(fufeiBean)
                    LogUtils.d("Lena07 v is $v")
                    v?.let {
                        menuTabInfo.ribbonType = RibbonType.EQUITY_PAY
                        menuTabInfo.localOutBtnBean = v
                        updateSlideList.add(menuTabInfo)
                    }
                }

                TypeConst.FuFeiGuideType.TAKEWITHVIDEO.type -> {
                    // The tab is shown only when the config switch for the current pendant state
                    // is "1" and interactLink is not empty.
                    if (setConfigBeanData()) {
                        menuTabInfo.interactLinkUrl = mBasicDataBean?.interactLink
                        updateSlideList.add(menuTabInfo)
                    }
                }

                TypeConst.FuFeiGuideType.MULTI_SCREEN_MATCH.type -> {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("hqz0713:softHardwareConfig ${SPHelper.getBoolean("multiMatcheView")}")
                    }
                    // Reads the stored "multiMatcheView" flag; the tab is added only when it is
                    // true.
                    if (SPHelper.getBoolean("multiMatcheView")) {
                        // true多屏显示  false 隐藏
                        updateSlideList.add(menuTabInfo)
                    }
                }

                else -> updateSlideList.add(menuTabInfo)
            }
        }
    }

    private suspend fun requestConfigSwitch(): GeneralConfigBean? {
        var generalConfigBean: GeneralConfigBean? = null
        withContext(Dispatchers.Main) {
            fragmentActivity?.let {
                vmsViewModel?.getGeneralConfiData(mgdbid)?.observe(it) { bean ->
                    generalConfigBean = bean
                }
            }
        }
        return generalConfigBean
    }

    /**
     * 是否有会员权益
     */
    private fun isOutBtn(fufeiBean: MGPayGuideResponseBean?): MGPayGuideButtonBean? {
        // Cleared on every call, so the flag reflects only this response.
        isMemberExist = false
        val btnList = fufeiBean?.next?.layout?.buttons
        if (LogUtils.openLogManual) {
            LogUtils.d("Lena07 btnList is $btnList")
        }
        // The first button whose outBtn is the string "true" wins: for buttons with outBtn
        // ["false", "true", "true"], the second is returned.
        btnList?.forEachIndexed { index, bean ->
            val isOutBtn = bean.info?.action?.guideCustomInfo?.outBtn
            if (LogUtils.openLogManual) {
                LogUtils.d("Lena07 isOutBtn is $isOutBtn")
            }
            if (isOutBtn == "true") {
                isMemberExist = true
                return bean
            }
        }
        return null
    }

    /**
     * 获取switch值，若设置开关with直播间产品开关为开启状态的均显示按钮；
     */
    private fun setConfigBeanData(): Boolean {
        // Returns false when there is no activity, and so also when reset was true.
        val playVM =
            fragmentActivity?.let { ViewModelProvider(it).get(PlayVM::class.java) } ?: return false
        val mGeneralConfigBean = playVM.dataCacheRepository?.mGeneralConfigBean
        // Reads the cached general config from PlayVM. A missing config, or a state other than
        // preview, live or playback, counts as "0".
        val switchResult: String = if (curPendantState == TypeConst.PendantState.PREVIEW.pendantState) {
            mGeneralConfigBean?.body?.configs?.preConfig?.showCodeLinkSwitch ?: "0"
        } else if (curPendantState == TypeConst.PendantState.LIVE.pendantState) {
            mGeneralConfigBean?.body?.configs?.liveConfig?.showCodeLinkSwitch ?: "0"
        } else if (curPendantState == TypeConst.PendantState.PLAYBACK.pendantState) {
            mGeneralConfigBean?.body?.configs?.replayConfig?.showCodeLinkSwitch ?: "0"
        } else {
            "0"
        }
        // Both must hold: for example, with switch "1" and an empty interactLink the result is
        // false.
        if (switchResult == "1") {
            if (!TextUtils.isEmpty(mBasicDataBean?.interactLink)) {
                LogUtils.d("setConfigBeanData --- true")
                return true
            }
        }
        return false
    }

    fun setHasViewCallBack(hasViewCallBack: HasViewCallBack?) {
        this.mhasViewCallBack = hasViewCallBack
    }


    /**
     * Reports an exposure when an item inside a HorizontalGridView gains focus; losing focus
     * reports nothing.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean, any: Any?) {
        LogUtils.d("onFocusChange --- payguide")
        if (hasFocus && view?.parent is HorizontalGridView) {
            val layoutManager = (view.parent as HorizontalGridView)
            // The position is 1-based: the first item reports "1". A view with no adapter position
            // gives -1, so it reports 0.
            val index = layoutManager.getChildAdapterPosition(view) + 1
            LogUtils.d(
                "rtnAmber", "HorizontalGridView  -- index: $index"
            )
            // The target keys are sent as empty strings. Tab type "31" also sends the guideId of
            // its out button as targetPageId, and "33" first sends a separate play_on_phone
            // element click.
            if (any is MenuTabInfo) {
                val map = hashMapOf<String, String>()
                map["targetUrl"] = ""
                map["targetMgdbId"] = ""
                map[AmberEventConst.AmberParamKey.TARGET_PROGRAM_ID] = ""
                if (any.tabType == "31") {
                    any.localOutBtnBean?.info?.action?.params?.extra?.getString("guideId")?.let {
                        map["targetPageId"] = it
                    }
                } else if (any.tabType == "20") {

                } else if (any.tabType == "32") {

                } else if (any.tabType == "33") {
                    DetailAmberUtil.amberElementClick(
                        "play_on_phone", AmberEventConst.BusinessCode.ACTIVITY_RECOMMEND
                    )
                }

                // Sent for every focused MenuTabInfo, whatever its tab type.
                DetailAmberUtil.amberMgdbidEventPositionExpose(
                    index.toString(), AmberEventConst.BusinessCode.ACTIVITY_RECOMMEND, map
                )
            }
        }
    }

    override fun onClickListner(view: View?) {
        LogUtils.d("onClickListner --- payguide")
        // Every click reports the same event; the clicked view isn't used.
        DetailAmberUtil.amberMgdbidEventPositionClick()
    }

    override fun onKeyListener(view: View?) {
        // Only ACTION_DOWN is handled. Returning true consumes the key; returning false lets
        // default focus navigation run.
        view?.setOnKeyListener { v, keyCode, event ->
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                LogUtils.d("onKeyListener --- payguide")
                when (keyCode) {

                    // The up target is set before the search, so the search and default navigation
                    // can use it. If the view found above is the video widget, the key is consumed
                    // and focus stays here.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (PlayDetailAd01View.hasSingleSpeaker) {
                            v.nextFocusUpId = R.id.ad_banner_rel
                        } else {
                            v.nextFocusUpId = R.id.status_bar_layout
                        }
                        val focusUpView: View? = v.focusSearch(View.FOCUS_UP)
                        LogUtils.d("RibbonViewHolder --v.focusSearch : ${v.focusSearch(View.FOCUS_UP)}")
                        if (focusUpView != null) {
                            if (focusUpView is VideoPlayingWidget) {
                                return@setOnKeyListener true
                            }
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Only the down target is set; the key isn't consumed, so default
                        // navigation then moves focus there.
                        v.nextFocusDownId = R.id.play_detail_top_toast_tab
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        LogUtils.d("RibbonViewHolder :------------------------------------------------------ ")
                        // First searches left within the row, then in the whole window. If the row
                        // has nothing to the left but the window does, focus jumps there and the
                        // key is consumed.
                        val focused = v.findFocus()
                        val nextLeftView = FocusFinder.getInstance()
                            .findNextFocus(v.parent as ViewGroup, focused, View.FOCUS_LEFT)
                        val nextUpLeftView = FocusFinder.getInstance()
                            .findNextFocus(v.rootView as ViewGroup, focused, View.FOCUS_LEFT)
                        if (null == nextLeftView && null != nextUpLeftView) {
                            nextUpLeftView?.requestFocus()
                            return@setOnKeyListener true
                        }
                    }

                }
            }
            // Keys not consumed above, and all key-up events, fall through to default handling.
            false
        }
    }

    /**
     * Tells the host whether the row is in fullscreen and whether a member out button is present,
     * so it can update right-key focus.
     */
    interface HasViewCallBack {
        fun callback(isFullScreen: Boolean, isMember: Boolean)
    }
}
