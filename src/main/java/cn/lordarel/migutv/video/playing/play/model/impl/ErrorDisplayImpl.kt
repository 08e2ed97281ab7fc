/*
 * Implements PlayError by keeping one tip overlay at a time inside the tipsWidget container. Each
 * show call empties the container, builds the widget for the requested tip type and adds it; each
 * hide call sets the container GONE and empties it. Every widget gets the key callback stored by
 * setUIFreshCallback, so that setter has to run before tips are shown. The preview case keeps its
 * CountDownWidget in a field, so later subscribe, focus and sub-bar calls can reach it. Pay-guide
 * request failures go back through PlayVM's errorModel into showOrHideServerRequestPlayingTips.
 */
package cn.lordarel.migutv.video.playing.play.model.impl

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener
import cn.lordarel.migutv.libcore.provider.VideoTrialWatchingTipsType
import cn.lordarel.migutv.libcore.provider.getPayGuideService
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.utils.toGone
import cn.lordarel.migutv.libcore.utils.toVisible
import cn.lordarel.migutv.libmediaplayer.widget.VideoErrorTipsWidget
import cn.lordarel.migutv.libmediaplayer.widget.VideoErrorTipsWidget.VideoErrorTipsType
import cn.lordarel.migutv.video.playing.R
import cn.lordarel.migutv.video.playing.able.ErrorUIReportAble
import cn.lordarel.migutv.video.playing.const_.TypeConst.ServerRequestType
import cn.lordarel.migutv.video.playing.const_.TypeConst.VideoPlayingTipsType
import cn.lordarel.migutv.video.playing.play.model.PlayError
import cn.lordarel.migutv.video.playing.play.model.VMProvider
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import cn.lordarel.migutv.video.playing.widget.CountDownWidget
import cn.lordarel.migutv.video.playing.widget.InternetErrorWidget
import cn.lordarel.migutv.video.playing.widget.LoginTipWidget
import cn.lordarel.migutv.video.playing.widget.ServerRequestErrorTipsWidget
import cn.lordarel.migutv.video.playing.widget.VideoAutoReplayWidget
import cn.lordarel.migutv.video.playing.widget.VideoOKTipsWidget
import cn.lordarel.migutv.video.playing.widget.VideoTipsWidget
import com.valrerex.capability.mgkit.util.UniformToast
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/**
 * pageID is used only to set the page on the preview CountDownWidget; tipsWidget is the single
 * container that every tip widget below is added to and removed from.
 */
class ErrorDisplayImpl(
    override val tipsWidget: ViewGroup,
    override val vmProvider: VMProvider,
    val pageID: String,
) : PlayError {
    /**
     * Key callback passed into each widget's constructor. It is null until setUIFreshCallback
     * runs, and widgets built before a later set keep the reference they were given.
     */
    private var viewFreshCallback: ((keyCode: Int) -> Boolean)? = null

    /**
     * Most recent preview countdown widget. It is never reset to null, so it still answers
     * subscribe and focus calls after the container is emptied or another tip replaces it.
     */
    private var countDownWidgetView: CountDownWidget? = null

    /**
     * Last value given to showUnStartButtonFocus, kept so that a newly built preview widget starts
     * with the same focus state.
     */
    private var videoPlayingWidgetHasfocus = false

    /**
     * Starts as URL_GET_ERROR until the first showOrHideVideoPlayingTips call. Only that method
     * updates it; the server-request path does not.
     */
    override var tipType: VideoPlayingTipsType = VideoPlayingTipsType.URL_GET_ERROR
        private set

    init {
        // Built once per instance with the same container and provider that this class uses.
        ErrorUIReportAble(tipsWidget, vmProvider)
    }

    override fun showOrHideVideoPlayingTips(
        tipType: VideoPlayingTipsType,
        needShowTips: Boolean,
        vararg tips: String
    ) {

        // Recorded before the hide check, so a hide call also updates tipType.
        this.tipType = tipType

        // Only a single tip string is used as text. With no tips or with two or more, for example
        // ("a", "b"), task is the empty string.
        val task = if (tips.isEmpty()) "" else if (tips.size == 1) {
            tips[0]
        } else {
            ""
        }

        // Lets the tip widget that is added next take focus before the container itself does.
        tipsWidget.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS


        // Hide path: the container is hidden and emptied, so getWidgetChild reports 0 afterwards.
        if (!needShowTips) {
            tipsWidget.visibility = View.GONE
            val childNum = tipsWidget.childCount
            if (LogUtils.openLogManual) {
                LogUtils.d("showOrHideVideoPlayingTips childNum is $childNum")
            }
            if (childNum > 0) {
                tipsWidget.removeAllViews()
            }
            return
        }
        // Clearing first makes sure that at most one tip widget is in the container after this
        // call.
        tipsWidget.removeAllViews()
        tipsWidget.visibility = View.VISIBLE
        if (LogUtils.openLogManual) {
            LogUtils.d("ErrorDisplayImpl", "tipType : $tipType")
        }

        // Types with no branch leave the container visible and empty. The same happens when a
        // pay-guide factory below returns null.
        when (tipType) {
            VideoPlayingTipsType.AUTO_NEXT_PLAY_ACTIVITY -> {
                tipsWidget.addView(VideoAutoReplayWidget(tipsWidget.context, viewFreshCallback))
            }

            VideoPlayingTipsType.NEXT_EPISODE -> {
                // Next episode, replay and feature-film start all use VideoTipsWidget and differ
                // only in the integer passed to it.
                tipsWidget.addView(VideoTipsWidget(tipsWidget.context, 2))
            }

            VideoPlayingTipsType.REPLAY -> {
                tipsWidget.addView(VideoTipsWidget(tipsWidget.context, 1))
            }

            VideoPlayingTipsType.FEATURE_FILM_START -> {
                tipsWidget.addView(VideoTipsWidget(tipsWidget.context, 4))
            }

            VideoPlayingTipsType.LOGIN_TIP -> {
                tipsWidget.addView(LoginTipWidget(tipsWidget.context, task, viewFreshCallback))
            }

            VideoPlayingTipsType.PREVIEW -> {
                val mCountDownWidget = CountDownWidget(
                    tipsWidget.context,
                    viewFreshCallback
                ).apply {
                    this@ErrorDisplayImpl.pageID?.let {
                        setPageID(it)
                    }
                    // the content ids are read here but may be absent
                    vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.ids as? String
                    // Falls back to an empty image string and a start time of 0 when the PlayVM,
                    // its repository or its basic data bean is missing.
                    setCountTimeData(
                        vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.mBasicDataBean?.padImg?.let {
                            it
                        } ?: "",
                        vmProvider.get(PlayVM::class.java)
                            ?.dataCacheRepository?.mBasicDataBean?.startTime ?: 0
                    )
                    // Focus is requested before the widget is attached, so the countdown is what
                    // gets focus inside the container.
                    requestFocus()
                }
                tipsWidget.addView(mCountDownWidget)
                // Stored so that showUnStartButtonFocus, isSubscribeShowing and callSubscribe can
                // work on this widget later.
                countDownWidgetView = mCountDownWidget
                // Looks the OK tips widget up from the root view, outside the container, and turns
                // off its preview image while the countdown is shown.
                tipsWidget.rootView?.findViewById<VideoOKTipsWidget>(R.id.ok_tips_widget)?.let {
                    it.setPreViewImg(false)
                }
                val mRepository = vmProvider.get(PlayVM::class.java)?.dataCacheRepository
                if (LogUtils.openLogManual) {
                    Log.w(
                        "xxlog",
                        "[ ErrorDisplayImpl : 242 ] showOrHideVideoPlayingTips ----registerSubBarCallBack----:${mRepository != null}"
                    )
                }
                // Called even when the repository is null. The boolean in the log above shows
                // which case happened.
                mCountDownWidget.registerSubBarCallBack(mRepository)
                hideOkTip()
                // Reapplies the remembered focus to the new widget. The call also writes the same
                // value back into videoPlayingWidgetHasfocus.
                showUnStartButtonFocus(videoPlayingWidgetHasfocus)
            }

            VideoPlayingTipsType.INTERNET_ERROR -> {
                tipsWidget.addView(InternetErrorWidget(tipsWidget.context))
            }

            // Shows the single tip text as a URL request error and hides the OK tip, as the
            // preview case does.
            VideoPlayingTipsType.URL_GET_ERROR -> {
                tipsWidget.addView(
                    VideoErrorTipsWidget(
                        tipsWidget.context,
                        task,
                        VideoErrorTipsType.URL_REQUEST_ERROR,
                        viewFreshCallback
                    )
                )
                hideOkTip()
            }

            VideoPlayingTipsType.VIP_TRAIL_TIPS -> {
                val videoOKTipsWidget =
                    vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.tvBigTrialingBean
                val videoOKTipsWidgetLimit =
                    vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.tvSmallTrialingBean

                // Both the big and the small trialing beans come from the repository. If the pay
                // guide service is unavailable, no widget is added.
                val bigVipWatchingVipUrl =
                    getPayGuideService()?.createVideoTrialWatchingTipsWidgetBean(
                        tipsWidget.context,
                        viewFreshCallback,
                        task,
                        VideoTrialWatchingTipsType.VIP_OK_TIP.value,
                        videoOKTipsWidgetLimit,
                        videoOKTipsWidget
                    )

                bigVipWatchingVipUrl?.let {
                    tipsWidget.addView(it)
                }
            }

            VideoPlayingTipsType.NO_VIP_TRAIL_TIPS -> {
                val noVipWatchingNormalUrl =
                    getPayGuideService()?.createVideoTrialWatchingTipsWidget(
                        tipsWidget.context,
                        viewFreshCallback,
                        tipsType = VideoTrialWatchingTipsType.OK_TIP.value
                    )
                noVipWatchingNormalUrl?.let {
                    tipsWidget.addView(it)
                }
            }

            VideoPlayingTipsType.MEMBER_ORDER -> {
                val playModel = vmProvider.get(PlayVM::class.java)?.videoPlayModel
                // the built map is not used further
                mutableMapOf(Pair("mgdbId", playModel?.playParam?.mgdbId),
                    Pair("competitionId",
                        vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.mBasicDataBean?.competitionId),
                    Pair("competitionType",
                        vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.mBasicDataBean?.competitionType))
                // Each bean comes from the repository and may be null. The service receives them
                // as they are.
                val videoOKTipsWidget =
                    vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.tvBigTrialEndBean
                val videoOKTipsWidgetLimit =
                    vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.tvSmallTrialEndBean
                val videoOKTipsWidgetTvUrl =
                    vmProvider.get(PlayVM::class.java)?.dataCacheRepository?.tvtvSmallPlayBean

                // A non-empty task selects the small-play bean; an empty one selects the small
                // trial-end bean. The listener sends request failures to the server-error tips and
                // stores a returned trial-end bean on the play parameters.
                val view = getPayGuideService()?.createSingleChipOrderWidgetBean(
                    tipsWidget.context, task, viewFreshCallback,
                    if (task.isNotEmpty()) videoOKTipsWidgetTvUrl else videoOKTipsWidgetLimit,
                    videoOKTipsWidget, object : PayGuideErrorBeanListener {
                        override fun smallPlayGuideRequestError() {
                            fufeiTvSmallPlayGuideRequestError()
                        }

                        override fun fullPlayGuideRequestError(isFullScreen: Boolean) {
                            fufeiGuideRequestError(isFullScreen)
                        }

                        override fun setTrialEndBean(tvSmallTrialEndBean: MGPayGuideResponseBean?) {
                            playModel?.playParam?.tvSmallTrialEndBean =
                                tvSmallTrialEndBean
                        }
                    })

                view?.let {
                    tipsWidget.addView(it)
                }
            }

            else -> {
            }
        }

    }


    /**
     * Uses the same hide/show steps as showOrHideVideoPlayingTips, but it passes tips through
     * whole and does not change tipType.
     */
    override fun showOrHideServerRequestPlayingTips(
        tipType: VideoPlayingTipsType,
        needShowTips: Boolean,
        tips: String,
        serverType: ServerRequestType
    ) {
        if (!needShowTips) {
            tipsWidget.visibility = View.GONE
            val childNum = tipsWidget.childCount
            if (LogUtils.openLogManual) {
                LogUtils.d("showOrHideServerRequestPlayingTips childNum is $childNum")
            }
            if (childNum > 0) {
                tipsWidget.removeAllViews()
            }
            return
        }
        tipsWidget.removeAllViews()
        tipsWidget.visibility = View.VISIBLE
        if (LogUtils.openLogManual) {
            LogUtils.d("ErrorDisplayImpl", "showOrHideServerRequestPlayingTips tipType : $tipType")
        }

        // Only SERVER_REQUEST_ERROR builds a widget. Any other type leaves the container visible
        // and empty.
        when (tipType) {
            VideoPlayingTipsType.SERVER_REQUEST_ERROR -> {
                tipsWidget.addView(
                    ServerRequestErrorTipsWidget(
                        tipsWidget.context,
                        tips,
                        viewFreshCallback,
                        serverType
                    )
                )
            }

            else -> {
            }
        }

    }

    /**
     * Widgets that already exist keep their old callback. Only widgets built after this call
     * receive the new one.
     */
    override fun setUIFreshCallback(freshCallback: ((keyCode: Int) -> Boolean)?) {
        this.viewFreshCallback = freshCallback
    }

    override fun getQualityUrlFailedToast(tips: String) {
        UniformToast.showMessage(tips, 3000)

    }

    /**
     * Because of the hide path, 0 means either hidden or a show call for a type that builds no
     * widget.
     */
    override fun getWidgetChild(): Int {
        return tipsWidget.childCount
    }

    /**
     * Forwards the state to the current countdown widget, if there is one, and remembers it for a
     * preview widget that is built later.
     */
    override fun showUnStartButtonFocus(addFocus: Boolean) {
        countDownWidgetView?.subscribeViewState(addFocus)
        videoPlayingWidgetHasfocus = addFocus
    }

    /**
     * takeIf returns the root only when the root is a CountDownWidget, which skips the run block.
     * Otherwise the appointment bar is shown or hidden. A missing bar is ignored.
     */
    override fun openShowSubBar(toShow: Boolean) {

        val llRoot = tipsWidget.rootView?.findViewById<LinearLayout>(R.id.llAppointment)
        if (tipsWidget.rootView != null) {
            tipsWidget.rootView?.takeIf {
                it is CountDownWidget
            } ?: run {
                if (toShow) {
                    llRoot?.toVisible()
                } else {
                    llRoot?.toGone()
                }
            }

        }
    }

    /**
     * When the root view is a CountDownWidget, that widget handles the change itself. Otherwise
     * the let yields null and the run block restyles the appointment bar directly.
     */
    override fun changeSubStatus(subscribe: Boolean) {
        val llRoot = tipsWidget.rootView?.findViewById<LinearLayout>(R.id.llAppointment)
        val ivSubIcon = tipsWidget.rootView?.findViewById<ImageView>(R.id.iv_appointment)
        val tvSubStatus = tipsWidget.rootView?.findViewById<TextView>(R.id.tv_appointment)

        if (tipsWidget.rootView != null) {
            tipsWidget.rootView?.let {
                if (it is CountDownWidget) {
                    it.changeSubStatus(subscribe = subscribe)
                } else null
            } ?: run {

                // A visible, focused bar gets the selected background, the focused clock icon and
                // black text. In every other case it gets the normal background, the normal icon
                // and white text.
                val subFocusState = getSubBarFocusState(llRoot)
                if (subFocusState) {
                    llRoot?.setBackgroundResource(R.drawable.core_appointment_btn_selected)
                    ivSubIcon?.setImageResource(R.drawable.core_icon_res_clock_foc)
                    tvSubStatus?.setTextColor(ResUtil.getColor(R.color.black))
                } else {
                    llRoot?.setBackgroundResource(R.drawable.core_appointment_btn_noraml_noappoint)
                    ivSubIcon?.setImageResource(R.drawable.core_icon_res_clock_nor)
                    tvSubStatus?.setTextColor(ResUtil.getColor(R.color.white))
                }

                // The label depends only on subscribe, not on the focus state chosen above.
                if (subscribe) {
                    tvSubStatus?.text = "已预约"
                } else {
                    tvSubStatus?.text = "预约"
                }

            }

        }
    }

    /**
     * Returns false when no preview widget has been built yet.
     */
    override fun isSubscribeShowing(): Boolean {
        return countDownWidgetView?.isSubscribeShowing() ?: false
    }

    /**
     * Returns false when no preview widget has been built yet; otherwise it returns what the
     * widget reports.
     */
    override fun callSubscribe(): Boolean {
        return countDownWidgetView?.callSubscribe() ?: false
    }

    /**
     * A null bar fails the visibility comparison, so it returns false just as a hidden bar does.
     */
    private fun getSubBarFocusState(llRoot: LinearLayout?): Boolean {
        return if (llRoot?.visibility == View.VISIBLE) {
            llRoot.isFocused
        } else {
            false
        }
    }

    private fun hideOkTip() {
        // Does nothing when the root view or the OK tips widget is missing.
        tipsWidget.rootView?.findViewById<VideoOKTipsWidget>(R.id.ok_tips_widget)?.setGone()
    }

    /**
     * Full screen uses the R0000002 code with BIG_END. Otherwise it uses R0000001 with SMALL_END.
     * The call goes through PlayVM's errorModel, not directly to this instance.
     */
    private fun fufeiGuideRequestError(isFullScreen: Boolean) {
        val mPlayVM = vmProvider.get(PlayVM::class.java)
        mPlayVM?.errorModel?.showOrHideServerRequestPlayingTips(
            VideoPlayingTipsType.SERVER_REQUEST_ERROR,
            true,
            "观看结束 : ${if (isFullScreen) "R0000002" else "R0000001"}",
            if (isFullScreen) ServerRequestType.BIG_END else ServerRequestType.SMALL_END
        )
    }

    /**
     * Always shows the fixed R0000003 message with NO_TRIAL. Nothing happens if the PlayVM or its
     * errorModel is missing.
     */
    private fun fufeiTvSmallPlayGuideRequestError() {
        val mPlayVM = vmProvider.get(PlayVM::class.java)

        mPlayVM?.errorModel?.showOrHideServerRequestPlayingTips(
            VideoPlayingTipsType.SERVER_REQUEST_ERROR,
            true,
            "观看结束 : R0000003  ",
            ServerRequestType.NO_TRIAL
        )
    }
}
