/*
 * Shows the trial-watching tip overlay of a video player in a half-screen or a full-screen form
 * that follows the host activity's fullscreen state. A programmatic constructor or updateWidget
 * stores the tip type and guide beans, then uiSwitch picks a container from the fullscreen flag
 * and the tip type. The full form fills a title and a pay button from the full bean's next layout;
 * the half form builds one styled line from the small bean's title and a button text. The
 * fullscreen flag is read from the activity's MessageObservable at setup and later pushed through
 * update while the view is attached.
 */
package cn.lordarel.migutv.libpay.payguide.widget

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
import cn.lordarel.migutv.libcore.FoundationActivity
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.MessageObservable
import cn.lordarel.migutv.libcore.parseColor
import cn.lordarel.migutv.libcore.provider.VideoTrialWatchingTipsType
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.databinding.PlayVideoTrialWatchingTipsBinding
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.common.MGPayGuideNextLayoutBean
import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean
import java.util.Observable
import java.util.Observer

/**
 * Acts as an Observer so the MessageObservable can push fullscreen changes straight into uiSwitch.
 */
class VideoTrialWatchingTipsWidget : RelativeLayout, Observer {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Only this constructor sets the guide beans, so only widgets built here can fill the VIP and
     * single-title tip layouts.
     */
    constructor(
        context: Context?,
        viewFreshCallback: ((viewType: Int) -> Boolean)?,
        tips: String = "",
        type: Int, smallBean: MGPayGuideResponseBean?,
        fullBean: MGPayGuideResponseBean?
    ) : super(context) {
        this.smallGuideBean = smallBean
        this.fullGuideBean = fullBean
        vipOkTip = type
        mContext = context
        mViewFreshCallback = viewFreshCallback
        tryMinTips = tips
        initVideoTrialWatchingTips()
    }

    /**
     * The beans stay null here, so VIP and single-title tips reach setFullViewPattern or
     * setHalfViewPattern with null and hide their container.
     */
    constructor(
        context: Context?,
        viewFreshCallback: ((viewType: Int) -> Boolean)?,
        tips: String = "",
        type: Int,
        block: ((type: VideoTrialWatchingTipsType) -> Unit)? = null
    ) : super(context) {
        vipOkTip = type
        mContext = context
        mViewFreshCallback = viewFreshCallback
        tryMinTips = tips
        click = block
        initVideoTrialWatchingTips()
    }

    private var tryMinTips = ""
    private var mContext: Context? = null
    private var mViewFreshCallback: ((viewType: Int) -> Boolean)? = null
    private var click: ((type: VideoTrialWatchingTipsType) -> Unit)? = null
    private var mVideoTrialWatchingTipsWidgetBinding: PlayVideoTrialWatchingTipsBinding? = null


    /**
     * The last mode applied by uiSwitch; dispatchKeyEvent reads it to decide whether to consume
     * the back key.
     */
    private var mIsFullScreen: Boolean = false
    private var messageObservable: MessageObservable? = null
    private var fragmentActivity: FragmentActivity? = null
    private var vipOkTip = VideoTrialWatchingTipsType.OK_TIP.value

    private var smallGuideBean: MGPayGuideResponseBean? = null
    private var fullGuideBean: MGPayGuideResponseBean? = null

    /**
     * Must run after the fields are set, because uiSwitch reads vipOkTip and the beans straight
     * away.
     */
    private fun initVideoTrialWatchingTips() {
        mVideoTrialWatchingTipsWidgetBinding = PlayVideoTrialWatchingTipsBinding.bind(
            inflate(mContext, R.layout.play_video_trial_watching_tips, this)
        )
        val context = ResUtil.scanForActivity(mContext)
        fragmentActivity = context
        // If the activity is not a FoundationActivity, messageObservable stays null: the widget
        // starts in half-screen mode and never registers for updates.
        messageObservable = (fragmentActivity as? FoundationActivity)?.mMessageObservable
        mIsFullScreen = messageObservable?.isFullScreenMessage ?: false
        uiSwitch(mIsFullScreen)
    }

    /**
     * Reuses the already inflated view and keeps the existing beans; only the tip type, callbacks
     * and text are replaced.
     */
    fun updateWidget(
        viewFreshCallback: ((viewType: Int) -> Boolean)?,
        tips: String = "",
        type: Int,
        block: ((type: VideoTrialWatchingTipsType) -> Unit)? = null
    ) {
        vipOkTip = type
        mViewFreshCallback = viewFreshCallback
        tryMinTips = tips
        click = block
        // Re-reads the flag because the mode may have changed while no update was delivered.
        mIsFullScreen = messageObservable?.isFullScreenMessage ?: false
        uiSwitch(mIsFullScreen)
    }

    /**
     * Chooses the container from the mode and the tip type; types other than the three checked
     * here leave the container visibility unchanged.
     */
    fun uiSwitch(isFullScreen: Boolean) {
        mIsFullScreen = isFullScreen
        if (LogUtils.openLogManual) {
            LogUtils.d(
                "VideoTrialWatchingTipsWidget",
                "MessageObservable.isFullScreenMessage : " + messageObservable?.isFullScreenMessage
            )
            LogUtils.d("VideoTrialWatchingTipsWidget", "isFullScreen : $isFullScreen")
        }

        // The binding is nullable, so every view access is safe-called and becomes a no-op when
        // nothing was inflated.
        mVideoTrialWatchingTipsWidgetBinding.let { b ->
            if (isFullScreen) {
                if (vipOkTip == VideoTrialWatchingTipsType.VIP_OK_TIP.value || vipOkTip == VideoTrialWatchingTipsType.DANPIANFUFEI_TIP.value) {
                    b?.playVideoTiralHalfTipsContainer?.visibility = View.GONE
                    b?.playVideoTiralFullTipsContainer?.visibility = View.VISIBLE
                    // With no full bean the null branch runs, which hides the full container
                    // again.
                    fullGuideBean?.let { bmg ->
                        val nextLayoutBean = bmg.next?.layout
                        setFullViewPattern(nextLayoutBean)
                    } ?: setFullViewPattern(null)
                } else {
                    when (vipOkTip) {
                        // A plain OK tip shows nothing in full-screen mode.
                        VideoTrialWatchingTipsType.OK_TIP.value -> {
                            b?.playVideoTiralHalfTipsContainer?.visibility = View.GONE
                            b?.playVideoTiralFullTipsContainer?.visibility = View.GONE
                        }
                    }
                }
            } else {
                if (vipOkTip == VideoTrialWatchingTipsType.VIP_OK_TIP.value || vipOkTip == VideoTrialWatchingTipsType.DANPIANFUFEI_TIP.value) {
                    b?.playVideoTiralFullTipsContainer?.visibility = View.GONE
                    b?.playVideoTiralHalfTipsContainer?.visibility = View.VISIBLE

                    smallGuideBean?.let { bmg ->
                        val nextLayoutBean = bmg.next?.layout
                        setHalfViewPattern(nextLayoutBean)
                    } ?: setHalfViewPattern(null)
                } else {
                    when (vipOkTip) {
                        // In half-screen mode a plain OK tip keeps the half container visible but
                        // hides its text line.
                        VideoTrialWatchingTipsType.OK_TIP.value -> {
                            b?.playVideoTiralFullTipsContainer?.visibility = View.GONE
                            b?.playVideoTiralHalfTipsContainer?.visibility = View.VISIBLE
                            b?.playVideoHalfTiralTipsId?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects arg to be the Boolean fullscreen flag sent by the MessageObservable.
     */
    override fun update(o: Observable?, arg: Any?) {
        val isFullScreen = arg as Boolean
        LogUtils.d("VideoTrialWatchingTipsWidget update is $isFullScreen ")
        uiSwitch(isFullScreen)
    }

    /**
     * Registering only while attached means fullscreen changes reach the widget only while it is
     * in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        messageObservable?.addObserver(this)
        LogUtils.d("VideoTrialWatchingTipsWidget onAttachedToWindow ")
    }

    /**
     * Unregisters so the observable no longer holds or updates this detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageObservable?.deleteObserver(this)
        LogUtils.d("VideoTrialWatchingTipsWidget onDetachedFromWindow ")
    }

    /**
     * Only a back key press, not its release, is examined.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (LogUtils.openLogManual) LogUtils.d("dispatchKeyEvent :dan pian mIsFullScreen member --  $mIsFullScreen")
                    // In full-screen mode the back press is handed to the refresh callback with 2
                    // and consumed; in half-screen mode it falls through to the normal dispatch.
                    if (mIsFullScreen) {
                        // 全屏窗口返回键
                        mViewFreshCallback?.invoke(2)
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * A null layout hides the full container; otherwise the title gets its text, size in pixels
     * and colour, defaulting to white, and the pay button is styled from the layout's buttons.
     */
    private fun setFullViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        mVideoTrialWatchingTipsWidgetBinding.let { b ->
            val mainTitleText = nextLayoutBean?.mainTitleText ?: ""
            val fontsize = nextLayoutBean?.mainTitleStyle?.asize
            val fontcolor = nextLayoutBean?.mainTitleStyle?.color ?: "#ffffff"
            if (nextLayoutBean == null) {
                b?.playVideoTiralFullTipsContainer?.visibility = View.GONE
            } else {
                b?.playVideoTiralFullTipsId?.let {
                    it.text = mainTitleText
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(fontsize))
                    it.setTextColor(fontcolor.parseColor())
                }
                b?.playVideoPayButton?.setButtonStyle(nextLayoutBean.buttons, false)
            }
        }
    }


    /**
     * Builds one spannable line: title text before the placeholder, then a button text, then title
     * text after it.
     */
    private fun setHalfViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        mVideoTrialWatchingTipsWidgetBinding.let { b ->
            if (nextLayoutBean == null) {
                b?.playVideoTiralHalfTipsContainer?.visibility = View.GONE
                return
            }
            val mainTitleText = nextLayoutBean.mainTitleText ?: ""
            // Without a style size the text falls back to the "8" size value, converted to pixels
            // by ResUtil.
            val fontsize = nextLayoutBean.mainTitleStyle?.asize ?: "8"
            val fontcolor = nextLayoutBean.mainTitleStyle?.color
            val fontcolorStateList = ColorStateList.valueOf(fontcolor?.parseColor() ?: "#ffffff".parseColor())
            // For "Try ${x} now", before is "Try " and end is " now"; with no "$" the whole title
            // is before, and with no "}" end is empty.
            val before = mainTitleText.substringBefore("$")
            val end = mainTitleText.substringAfterLast("}", "")
            if (LogUtils.openLogManual) LogUtils.d("Robin07 before is $before , end is $end")
            val fontSize = ResUtil.getTextSize(fontsize).toInt()
            val stringBuilder = SpannableStringBuilder("")
            if (before.isNotEmpty()) {
                val span12 = SpannableString(before)
                // Each title part gets its own span with the same size and colour so the button
                // text between them can be styled differently.
                val textAppearanceSpan = TextAppearanceSpan(null, Typeface.NORMAL, fontSize, fontcolorStateList, null)
                span12.setSpan(textAppearanceSpan, 0, before.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(span12)
            }
            // Appends the button text in the middle, or nothing if no button qualifies.
            hanleHalfBtn(nextLayoutBean.buttons, stringBuilder)
            if (end.isNotEmpty()) {
                val span12 = SpannableString(end)
                val textAppearanceSpan = TextAppearanceSpan(null, Typeface.NORMAL, fontSize, fontcolorStateList, null)
                span12.setSpan(textAppearanceSpan, 0, end.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(span12)
            }
            // Replaces the whole half-screen text each time, so repeated uiSwitch calls do not
            // accumulate spans.
            b?.playVideoHalfTiralTipsId?.text = stringBuilder
        }
    }

    // Appends the first non-empty first text of the first suitable button
    private fun hanleHalfBtn(buttons: List<MGPayGuideButtonBean>?, stringBuilder: SpannableStringBuilder) {
        // The return inside the loops exits the whole method, so at most one button text is
        // appended.
        buttons?.forEach { tmp ->
            if (tmp.info?.action?.guideCustomInfo?.outBtn != "true" && tmp.info?.action?.guideCustomInfo?.promotionMemberBtn != "true") {
                tmp.texts?.forEachIndexed { index, s ->
                    if (index == 0) {
                        val length = s?.length ?: 0
                        // The button text uses its "fontFocus" style, not the title style, so it
                        // stands out in the line.
                        val fontcolor = tmp.textStyles?.get("fontFocus")?.color
                        val fontsize = tmp.textStyles?.get("fontFocus")?.asize ?: "8"
                        val fontSize = ResUtil.getTextSize(fontsize).toInt()
                        val fontcolorStateList = ColorStateList.valueOf(fontcolor.parseColor())
                        if (length > 0) {
                            if (LogUtils.openLogManual) LogUtils.d("Robin07 s is $s")
                            val span12 = SpannableString(s)
                            val textAppearanceSpan = TextAppearanceSpan(null, Typeface.NORMAL, fontSize, fontcolorStateList, null)
                            span12.setSpan(textAppearanceSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(span12)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs visibility changes when manual logging is on and otherwise keeps the default behaviour.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (LogUtils.openLogManual) {
            LogUtils.d("onVisibilityChanged --- visibility: $visibility")
            LogUtils.d("onVisibilityChanged --- changedView: $changedView")
        }
        super.onVisibilityChanged(changedView, visibility)
    }
}
