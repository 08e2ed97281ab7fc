/*
 * Shows the end-of-trial viewing tip over a playing video, with one layout for full screen and
 * another for half screen. The widget is built in code with a numeric tip type and a callback,
 * inflates its layout, and at once lays itself out for the full-screen state that
 * MessageObservable reports. While attached to a window it observes MessageObservable and lays
 * itself out again from the Boolean each notification carries. Text, sizes, colours and buttons
 * come from the PlayVM data cache, which it reaches through the host FragmentActivity. In full
 * screen it consumes the BACK key-down and reports it through the refresh callback.
 */
package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.parseColor
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libmediaplayer.obseravable.MessageObservable
import cn.lordarel.migutv.libmediaplayer.widget.VideoErrorTipsWidget
import cn.lordarel.migutv.video.playing.R
import cn.lordarel.migutv.video.playing.databinding.PlayVideoTrialWatchingTipsBinding
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.common.MGPayGuideNextLayoutBean
import java.util.Observable
import java.util.Observer

class VideoTrialWatchingTipsWidget : RelativeLayout, Observer {
    private var mVideoTrialWatchingTipsWidgetBinding: PlayVideoTrialWatchingTipsBinding? = null
    /**
     * Captured at construction and overwritten by uiSwitch and showTipsWidget. dispatchKeyEvent
     * reads it to decide whether BACK is consumed.
     */
    private var mIsFullScreen: Boolean = MessageObservable.isFullScreenMessage()
    /**
     * Holds a VideoTrialWatchingTipsType value. A value other than 1, 2 or 3 matches no branch in
     * uiSwitch, so both containers keep their current visibility.
     */
    private var vipOkTip: Int = VideoTrialWatchingTipsType.OK_TIP.value
    private var tryMinTips: String = ""
    private var mContext: Context? = null
    /**
     * Invoked only from dispatchKeyEvent, with the FULL_SCREE type. The Boolean it returns is
     * ignored.
     */
    private var mViewFreshCallback: ((Int) -> Boolean)? = null
    private var click: ((VideoTrialWatchingTipsType) -> Unit)? = null

    /**
     * The two attribute-set constructors never call initVideoTrialWatchingTips, so the binding and
     * fragmentActivity stay null. Every binding access below is null-safe, so uiSwitch then
     * changes nothing on screen.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(
        context: Context,
        viewFreshCallback: ((Int) -> Boolean)?,
        tips: String = "",
        type: Int,
        block: ((VideoTrialWatchingTipsType) -> Unit)? = null
    ) : super(context) {
        this.vipOkTip = type
        mContext = context
        mViewFreshCallback = viewFreshCallback
        tryMinTips = tips
        this.click = block
        // This must run before initVideoTrialWatchingTips, because uiSwitch uses the activity to
        // obtain PlayVM.
        fragmentActivity = ResUtil.scanForActivity(mContext)
        initVideoTrialWatchingTips()
    }

    /**
     * Property initializers run before a secondary constructor's body, so this null does not
     * overwrite the value assigned in the constructor. The activity stays null when the context is
     * not inside a FragmentActivity; uiSwitch then finds no data and hides any container it has
     * just shown.
     */
    private var fragmentActivity: FragmentActivity? = null


    private fun initVideoTrialWatchingTips() {
        // Passing this as the root attaches the inflated views directly into the widget, and bind
        // wraps that root.
        mVideoTrialWatchingTipsWidgetBinding = PlayVideoTrialWatchingTipsBinding.bind(
            inflate(
                mContext,
                R.layout.play_video_trial_watching_tips,
                this
            )
        )
        // Reads the state again at the moment of inflation, so the first layout matches the
        // current screen mode.
        mIsFullScreen = MessageObservable.isFullScreenMessage()
        uiSwitch(mIsFullScreen)
    }


    /**
     * Reconfigures an existing instance with a new type, callback and handlers, then lays it out
     * again. The activity found at construction is kept.
     */
    fun updateWidget(
        viewFreshCallback: ((Int) -> Boolean)?,
        tips: String = "",
        type: Int,
        block: ((VideoTrialWatchingTipsType) -> Unit)? = null
    ) {
        this.vipOkTip = type
        mViewFreshCallback = viewFreshCallback
        tryMinTips = tips
        this.click = block
        mIsFullScreen = MessageObservable.isFullScreenMessage()
        uiSwitch(mIsFullScreen)
    }

    /**
     * Chooses the container from the screen mode and the tip type. Types 1 and 3 show the matching
     * container and fill it from the big or small trialing bean. Type 2 hides both containers in
     * full screen; in half screen it shows the half container but hides its text. For example,
     * type 1 in full screen whose bean has no next layout shows the full container, and
     * setFullViewPattern then hides it again.
     */
    fun uiSwitch(isFullScreen: Boolean) {
        val vm = fragmentActivity?.let {
            ViewModelProvider(it).get(PlayVM::class.java)
        }

        val datas = vm?.dataCacheRepository

        // Stored so that the BACK handling follows the most recent mode.
        mIsFullScreen = isFullScreen

        if (LogUtils.openLogManual) {
            LogUtils.d("VideoTrialWatchingTipsWidget", "MessageObservable.isFullScreenMessage : ${MessageObservable.isFullScreenMessage()}")
            LogUtils.d("VideoTrialWatchingTipsWidget", "isFullScreen : $isFullScreen")
        }

        if (isFullScreen) {
            val datasbean = datas?.tvBigTrialingBean
            //需要文案和按钮 返回按钮
            if (vipOkTip == VideoTrialWatchingTipsType.VIP_OK_TIP.value || vipOkTip == VideoTrialWatchingTipsType.DANPIANFUFEI_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = VISIBLE
                setFullViewPattern(datasbean?.next?.layout)
            } else if (vipOkTip == VideoTrialWatchingTipsType.OK_TIP.value) {//无按钮
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE

            }


        } else {
            val datasbean = datas?.tvSmallTrialingBean
            if (vipOkTip == VideoTrialWatchingTipsType.VIP_OK_TIP.value || vipOkTip == VideoTrialWatchingTipsType.DANPIANFUFEI_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = VISIBLE

                setHalfViewPattern(datasbean?.next?.layout)

            } else if (vipOkTip == VideoTrialWatchingTipsType.OK_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility =
                    GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility =
                    VISIBLE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoHalfTiralTipsId?.visibility = GONE
            }

        }
    }


    /**
     * Expects every notification to carry a Boolean full-screen flag. A null or non-Boolean
     * argument makes the cast throw.
     */
    override fun update(o: Observable?, arg: Any?) {
        val isFullScreen = arg as Boolean;

        LogUtils.d("VideoTrialWatchingTipsWidget update is $isFullScreen ");
        uiSwitch(isFullScreen)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with removal in onDetachedFromWindow, so only an attached widget
        // receives mode changes.
        MessageObservable.getMsgObservable()?.addObserver(this)
        LogUtils.d("VideoTrialWatchingTipsWidget onAttachedToWindow ");
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MessageObservable.getMsgObservable()?.deleteObserver(this)
        LogUtils.d("VideoTrialWatchingTipsWidget onDetachedFromWindow ");
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only the key-down of BACK is examined. The matching key-up always goes to the
        // superclass.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {

            if (LogUtils.openLogManual) {
                LogUtils.d("dispatchKeyEvent :dan pian mIsFullScreen member --  ${mIsFullScreen}")
            }
            // In full screen BACK is reported to the owner and consumed. In half screen it
            // propagates as usual.
            if (mIsFullScreen) {
                mViewFreshCallback?.invoke(VideoErrorTipsWidget.ErrorTipCallBackType.FULL_SCREE.type)
                return true
            } else {
                return super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }


    /**
     * 单片试看结束 全屏
     */
    private fun setFullViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        //主文案
        if (nextLayoutBean == null) {
            mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility =
                GONE
            return
        }
        val mainTitleText = nextLayoutBean.mainTitleText ?: ""
        val mainTitleStyle = nextLayoutBean.mainTitleStyle

        // Unlike the half-screen path, a missing size is passed to ResUtil.getTextSize as null,
        // with no default.
        val asize = mainTitleStyle?.asize
        // Text falls back to white when the style or its colour is missing.
        val color = mainTitleStyle?.color ?: "#ffffff"

        mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsId?.apply {
            text = mainTitleText
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(asize))
            setTextColor(color.parseColor())
        }

        // The full-screen buttons are drawn by the pay button view itself, rather than being
        // embedded in the text as in half screen.
        mVideoTrialWatchingTipsWidgetBinding?.playVideoPayButton?.setButtonStyle(
            nextLayoutBean.buttons ,false
        )


    }

    /**
     * 单片试看结束 半屏
     */
    private fun setHalfViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        if (nextLayoutBean == null) {
            mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility =
                GONE
            return
        }

        val mainTitleText = nextLayoutBean.mainTitleText ?: ""
        val mainTitleStyle = nextLayoutBean.mainTitleStyle
        // A missing size defaults to "8", which is converted with ResUtil.getTextSize.
        val asize = mainTitleStyle?.asize ?: "8"
        val color = mainTitleStyle?.color ?: "#ffffff"
        val stateList = ColorStateList.valueOf(color.parseColor())

        // Text before the first "$" and after the last "}" surrounds the button text
        val before = mainTitleText.substringBefore("$")
        // substringBefore returns the whole text when there is no "$", while this call returns
        // empty when there is no "}". So "Open ${x} now" gives "Open " and " now", and "Open now"
        // gives "Open now" and "".
        val end = mainTitleText.substringAfterLast("}", "")
        if (LogUtils.openLogManual) {
            LogUtils.d("Quill06 before is $before , end is $end")
        }
        // The pixel size is truncated to an Int, because TextAppearanceSpan takes an integer size.
        val textSizePx = ResUtil.getTextSize(asize).toInt()
        val stringBuilder = SpannableStringBuilder("")

        // Empty pieces are skipped. Each piece carries its own size and colour span, because the
        // parts are styled differently.
        if (before.isNotEmpty()) {
            val beforeSpannableString = SpannableString(before)
            val beforeSpan = TextAppearanceSpan(null, Typeface.NORMAL, textSizePx, stateList, null)
            beforeSpannableString.setSpan(
                beforeSpan,
                0,
                before.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(beforeSpannableString)
        }

        // The button text goes in where the placeholder stood, between the prefix and the suffix.
        hanleHalfBtn(nextLayoutBean.buttons, stringBuilder)


        if (end.isNotEmpty()) {
            val endSpannableString = SpannableString(end)
            val endSpan = TextAppearanceSpan(null, Typeface.NORMAL, textSizePx, stateList, null)
            endSpannableString.setSpan(endSpan, 0, end.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(endSpannableString)

        }




        // The spans survive because setText receives the SpannableStringBuilder itself.
        mVideoTrialWatchingTipsWidgetBinding?.playVideoHalfTiralTipsId?.setText(stringBuilder)


    }

    /**
     * Appends at most one styled piece: the first non-empty first text of the first button that
     * has neither outBtn nor promotionMemberBtn equal to "true". Buttons with null texts are
     * skipped. If nothing qualifies, the builder is left unchanged.
     */
    private fun hanleHalfBtn(btnList:  List<out MGPayGuideButtonBean>?, stringBuilder: SpannableStringBuilder) {
        if (btnList == null) {
            return
        }

        for (button in btnList) {

            val outBtn =
                button.info?.action?.guideCustomInfo?.outBtn
            if (outBtn == "true") {
                continue
            }

            val gqh = button.info?.action?.guideCustomInfo?.promotionMemberBtn

            if (gqh == "true") {
                continue
            }

            val texts = button.texts ?: continue
            // Only index 0 is ever styled. Later texts of the same button are iterated but
            // ignored.
            for ((index, s) in texts.withIndex()) {
                if (index == 0) {
                    val length = s?.length ?: 0
                    val textStyles = button.textStyles
                    // Colour and size both come from the "fontFocus" style entry. The size falls
                    // back to "8", and a missing colour is passed to parseColor as null.
                    val color = textStyles?.get("fontFocus")?.color
                    val asize =
                        textStyles?.get("fontFocus")?.asize
                            ?: "8"
                    val textSizePx = ResUtil.getTextSize(asize).toInt()
                    val colorStateList = ColorStateList.valueOf(
                        color.parseColor()
                    )
                    if (length > 0) {
                        if (LogUtils.openLogManual) {
                            LogUtils.d("Quill06 s is $s")
                        }
                        val beforeSpannableString = SpannableString(s)
                        val beforeSpan = TextAppearanceSpan(
                            null,
                            Typeface.NORMAL,
                            textSizePx,
                            colorStateList,
                            null
                        )
                        beforeSpannableString.setSpan(
                            beforeSpan,
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        stringBuilder.append(beforeSpannableString)
                        // Returning here ends the whole method, not just the inner loop, so later
                        // buttons add nothing.
                        return

                    }
                }
            }
        }

    }


    /**
     * The numeric values are what the constructor and updateWidget receive as type and compare
     * with vipOkTip.
     */
    enum class VideoTrialWatchingTipsType(val value: Int) {
        VIP_OK_TIP(1),
        OK_TIP(2),
        DANPIANFUFEI_TIP(3),//单片付费
    }

    /**
     * Only logs the change and then defers to the superclass.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (LogUtils.openLogManual) {
            LogUtils.d("onVisibilityChanged --- visibility: $visibility")
            LogUtils.d("onVisibilityChanged --- changedView: $changedView")
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Repeats the branching of uiSwitch with the same results and differs only in its log tag. A
     * change to either method needs the same change in the other to keep both paths consistent.
     */
    fun showTipsWidget(isFullScreen: Boolean) {
        val vm = fragmentActivity?.let {
            ViewModelProvider(it).get(PlayVM::class.java)
        }

        val datas = vm?.dataCacheRepository

        mIsFullScreen = isFullScreen

        if (LogUtils.openLogManual) {
            LogUtils.d("showTipsWidget", "MessageObservable.isFullScreenMessage : ${MessageObservable.isFullScreenMessage()}")
            LogUtils.d("showTipsWidget", "isFullScreen : $isFullScreen")
        }

        if (isFullScreen) {
            val datasbean = datas?.tvBigTrialingBean
            //需要文案和按钮 返回按钮
            if (vipOkTip == VideoTrialWatchingTipsType.VIP_OK_TIP.value || vipOkTip == VideoTrialWatchingTipsType.DANPIANFUFEI_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = VISIBLE
                setFullViewPattern(datasbean?.next?.layout)
            } else if (vipOkTip == VideoTrialWatchingTipsType.OK_TIP.value) {//无按钮
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE

            }


        } else {
            val datasbean = datas?.tvSmallTrialingBean
            if (vipOkTip == VideoTrialWatchingTipsType.VIP_OK_TIP.value || vipOkTip == VideoTrialWatchingTipsType.DANPIANFUFEI_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = VISIBLE

                setHalfViewPattern(datasbean?.next?.layout)

            } else if (vipOkTip == VideoTrialWatchingTipsType.OK_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility =
                    GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility =
                    VISIBLE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoHalfTiralTipsId?.visibility = GONE
            }

        }
    }
}
