/*
 * Renders a pay guide overlay inside a RelativeLayout from a small-screen or a full-screen
 * MGPayGuideResponseBean that the caller supplies. Construction inflates the binding and reads the
 * current full-screen state from the host activity's MessageObservable. updateView then picks a
 * bean, and uiSwitch either draws the half-screen layout (background, title text, pay button) or
 * takes the full-screen path, which hides those views and forwards one button to the activity's
 * PlayUrlViewModel. While attached, the widget observes the MessageObservable, so each full-screen
 * change reruns updateView. A missing bean is reported through PayGuideErrorBeanListener instead
 * of being drawn.
 */
package cn.lordarel.migutv.libpay.payguide.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.FoundationActivity
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.MessageObservable
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.listener.PayGuideErrorBeanListener
import cn.lordarel.migutv.libcore.parseColor
import cn.lordarel.migutv.libcore.provider.VideoTrialWatchingTipsType
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.databinding.PlayVideoSingleChipOrderWidgetBinding
import com.cmcc.migux.util.JsonUtil
import com.zendarel.pay.dataservice.bean.common.MGPayGuideNextLayoutBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean
import java.util.Observable
import java.util.Observer

class SingleChipOrderWidget : RelativeLayout, Observer {
    private lateinit var mContext: Context
    /**
     * Called by dispatchKeyEvent only while in full screen, with 2 for Back and 3 for Menu or
     * D-pad down; its Boolean result is not read.
     */
    private var mViewFreshCallback: ((Int) -> Boolean)? = null
    private var mSingleOrderWidget: PlayVideoSingleChipOrderWidgetBinding? = null
    private var mTips: String? = null
    private var click: ((VideoTrialWatchingTipsType) -> Unit)? = null
    /**
     * The bean currently being rendered, chosen by updateView from smallGuideBean or fullGuideBean
     * and read by both render paths.
     */
    private var guideDataBean: MGPayGuideResponseBean? = null
    private var smallGuideBean: MGPayGuideResponseBean? = null
    private var fullGuideBean: MGPayGuideResponseBean? = null
    private var fragmentActivity: FragmentActivity? = null
    private var messageObservable: MessageObservable? = null
    /**
     * Seeded from the observable at init, then overwritten by update() and uiSwitch();
     * dispatchKeyEvent consumes keys only while it is true.
     */
    private var mIsFullScreen = false
    private var fufeiListener: PayGuideErrorBeanListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        tips: String?,
        viewFreshCallback: ((Int) -> Boolean)?,
        viewClick: ((VideoTrialWatchingTipsType) -> Unit)? = null
    ) : this(context, null, 0) {
        // mContext must be assigned before initSingleChipOrderWidget, which inflates with it. This
        // constructor sets no beans or listener, so updateView stops at its null check without
        // drawing or reporting.
        mContext = context
        mTips = tips
        mViewFreshCallback = viewFreshCallback
        click = viewClick
        initSingleChipOrderWidget()
    }

    constructor(
        context: Context,
        tips: String?,
        viewFreshCallback: ((Int) -> Boolean)?,
        smallBean: MGPayGuideResponseBean?,
        fullBean: MGPayGuideResponseBean?,
        listener: PayGuideErrorBeanListener
    ) : this(context, null, 0) {
        // Beans and listener are stored before init because updateView reads them straight away.
        smallGuideBean = smallBean
        fullGuideBean = fullBean
        mContext = context
        mTips = tips
        mViewFreshCallback = viewFreshCallback
        fufeiListener = listener
        initSingleChipOrderWidget()
    }


    /**
     * 初始化控件
     */
    private fun initSingleChipOrderWidget() {
        mSingleOrderWidget =
            PlayVideoSingleChipOrderWidgetBinding.bind(inflate(mContext, R.layout.play_video_single_chip_order_widget, this))
        // If the context does not resolve to a FoundationActivity, messageObservable stays null,
        // full screen starts as false and the widget never receives updates.
        fragmentActivity = ResUtil.scanForActivity(mContext)
        messageObservable = (fragmentActivity as? FoundationActivity)?.mMessageObservable
        mIsFullScreen = messageObservable?.isFullScreenMessage() ?: false
        updateView()

    }

    private fun updateView() {
        // Non-empty tips always select the small bean, even in full screen, and a missing one goes
        // to smallPlayGuideRequestError; otherwise the bean follows the full-screen flag.
        if (!TextUtils.isEmpty(mTips)) {
            guideDataBean = smallGuideBean
            if (guideDataBean == null) {
                fufeiListener?.smallPlayGuideRequestError()
                // Returning here leaves the views untouched, so any previously drawn layout stays
                // on screen.
                return
            }
        } else {
            guideDataBean = if (mIsFullScreen) fullGuideBean else smallGuideBean
            LogUtils.d("initSingleChipOrderWidget --  tvSmallTrialEndBean: ${guideDataBean?.next?.layout?.buttons}")
            if (guideDataBean == null) {
                //根据当前是否是全屏，进行展示统一的请求结果处理
                fufeiListener?.fullPlayGuideRequestError(mIsFullScreen)
                return
            }
        }
        uiSwitch(mIsFullScreen)
    }


    /**
     * 根据是否全屏状态切换View
     * @param isFullScreen Boolean
     */
    fun uiSwitch(isFullScreen: Boolean) {
        // Unlike update(), this only sets the flag and does not reselect the bean, so the bean
        // from the last updateView is drawn in the new mode.
        mIsFullScreen = isFullScreen
        if (isFullScreen) {
            //全屏处理
            fullScreenManage()
        } else {
            //半屏处理
            setHalfViewPattern(guideDataBean?.next?.layout)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // A null argument throws here before the cast; a non-Boolean argument fails at the cast
        // itself.
        if (arg == null) throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean")
        mIsFullScreen = arg as Boolean
        updateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with deleteObserver on detach, so a detached widget stops reacting to full-screen
        // changes.
        messageObservable?.addObserver(this)
        LogUtils.d("MemberOrderWidget onAttachedToWindow ")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageObservable?.deleteObserver(this)
        LogUtils.d("MemberOrderWidget onDetachedFromWindow ")
    }


    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        event?.let {
            // Only key-down events are examined; key-up events, and every key in half screen, fall
            // through to the default dispatch.
            if (it.action == KeyEvent.ACTION_DOWN) {
                if (it.keyCode == KeyEvent.KEYCODE_BACK) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("dispatchKeyEvent :mIsFullScreen member --  $mIsFullScreen")
                    }
                    if (mIsFullScreen) {
                        mViewFreshCallback?.invoke(2)
                        // Returning true consumes the key, so the default handling never sees Back
                        // while in full screen.
                        return true
                    }
                } else if (it.keyCode == KeyEvent.KEYCODE_MENU || it.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("dispatchKeyEvent member --KEYCODE_MENU ")
                    }
                    if (mIsFullScreen) {
                        mViewFreshCallback?.invoke(3)
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }


    private fun setHalfViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        mSingleOrderWidget?.playVideoPayButton?.visibility = View.VISIBLE
        mSingleOrderWidget?.playVideoSingleOrderTips?.visibility = View.VISIBLE

        // The background URL comes from guideDataBean while the text comes from the parameter;
        // uiSwitch passes that same bean's layout, so the two agree.
        val bgImg: String? = guideDataBean?.next?.layout?.mainTitleStyle?.bgImg
        if(!bgImg.isNullOrEmpty()){ //远端下发了图片地址就用远端的
            mSingleOrderWidget?.playVideoImgBg?.image4Fresco(bgImg)
        }else{//没有下发 用本地的头图
            mSingleOrderWidget?.playVideoImgBg?.background =
                ResUtil.getDrawable(R.drawable.play_video_order_half_bg)
        }
        //直接设置文本控件的文本内容
        var viewText = nextLayoutBean?.mainTitleText ?: ""
        // Turns a literal backslash followed by n in the data into a real line break, e.g.
        // Join\nnow is shown on two lines.
        if (viewText.contains("\\n")) {
            viewText = viewText.replace("\\n", "\n")
        }
        // asize may be null and is passed to ResUtil.getTextSize unchanged; the colour falls back
        // to white.
        val viewTextSize = nextLayoutBean?.mainTitleStyle?.asize
        val viewTextColor = nextLayoutBean?.mainTitleStyle?.color ?: "#ffffff"


        mSingleOrderWidget?.playVideoSingleOrderTips?.apply {
            text = viewText
            // Applied in raw pixels, so the value from getTextSize is not scaled again by density.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(viewTextSize))
            setTextColor(viewTextColor.parseColor())
        }

        mSingleOrderWidget?.playVideoPayButton?.setButtonStyle(nextLayoutBean?.buttons, true)
        // Focus goes to the pay button so D-pad input lands there in half screen.
        mSingleOrderWidget?.playVideoPayButton?.requestFocus()
        // The rendered bean is handed to the listener only after the half-screen views are drawn.
        fufeiListener?.setTrialEndBean(guideDataBean)
    }


    private fun fullScreenManage() {
        mSingleOrderWidget?.playVideoImgBg?.background = ResUtil.getDrawable(R.drawable.play_video_fufei_full_bg)
        mSingleOrderWidget?.playVideoPayButton?.visibility = View.GONE
        mSingleOrderWidget?.playVideoSingleOrderTips?.visibility = View.GONE
        // Scoped to the activity, so the callback is shared with other users of the same
        // PlayUrlViewModel; with no activity, model is null and nothing is invoked.
        val model = fragmentActivity?.let { ViewModelProvider(it)[PlayUrlViewModel::class.java] }
        var tvFreeAdBean = guideDataBean
        if(LogUtils.openLogManual){LogUtils.e("cj0330 tvFreeAdBean = ${JsonUtil.toJson(tvFreeAdBean)}")}
        // Elvis binds tighter than ==, so a missing flag counts as "" rather than "true". For
        // buttons [outBtn "true", promotionMemberBtn "true", plain], only the third is sent; if
        // every button is flagged, nothing is sent.
        tvFreeAdBean?.next?.layout?.buttons?.forEachIndexed { index, buttonBean ->
            val isJumpPayCenter =
                buttonBean?.info?.action?.guideCustomInfo?.outBtn
                    ?: "" == "true"
            val promotionMemberBtn =
                buttonBean?.info?.action?.guideCustomInfo?.promotionMemberBtn
                    ?: "" == "true"
            // the first button that is neither a pay-center nor a promotion button is handed to the guide callback
            if (!isJumpPayCenter && !promotionMemberBtn) {
                LogUtils.d("fullScreenManage -- guide")
                model?.vodSlideToastClickCallback?.invoke("guide",buttonBean)
                return
            }
        }

    }
}
