/*
 * Shows a trial-watching pay guide over the player in either a full-screen or a half-screen
 * layout. The layout is inflated once when the widget is built. After that, uiSwitch or
 * showTipsWidget reads the activity-scoped PlayVM cache for the current mode, and for type 1 or 3
 * fills the title and button text. Screen-mode changes arrive as a Boolean from MessageObservable,
 * which the widget observes only while attached to a window. A Back key press in full screen is
 * consumed and reported through the refresh callback.
 */
package cn.lordarel.migutv.video.playing.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import cn.lordarel.migutv.libcore.parseColor
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libmediaplayer.obseravable.MessageObservable
import cn.lordarel.migutv.libmediaplayer.widget.VideoErrorTipsWidget
import cn.lordarel.migutv.video.playing.R
import cn.lordarel.migutv.video.playing.databinding.PlayVideoTrialWatchingTipsBinding
import cn.lordarel.migutv.video.playing.play.process.vm.PlayVM
import cn.lordarel.migutv.video.playing.widget.VideoPlayPayGuideWidget.VideoTrialWatchingTipsType.DANPIANFUFEI_TIP
import cn.lordarel.migutv.video.playing.widget.VideoPlayPayGuideWidget.VideoTrialWatchingTipsType.OK_TIP
import cn.lordarel.migutv.video.playing.widget.VideoPlayPayGuideWidget.VideoTrialWatchingTipsType.VIP_OK_TIP

import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean
import com.zendarel.pay.dataservice.bean.common.MGPayGuideNextLayoutBean

import java.util.Observable
import java.util.Observer

class VideoPlayPayGuideWidget : RelativeLayout, Observer {

    /**
     * Only initVideoTrialWatchingTips sets this, and only the five-argument constructor calls it;
     * with the XML constructors it stays null and every ?. update below does nothing.
     */
    private var mVideoTrialWatchingTipsWidgetBinding: PlayVideoTrialWatchingTipsBinding? = null
    /**
     * Re-read from MessageObservable on init, updateWidget and each mode switch; dispatchKeyEvent
     * decides from this cached copy.
     */
    private var mIsFullScreen: Boolean = MessageObservable.isFullScreenMessage()
    /**
     * Holds a VideoTrialWatchingTipsType value; a number other than 1, 2 or 3 matches no branch in
     * uiSwitch, so the visibility of both containers is left as it was.
     */
    private var vipOkTip: Int = OK_TIP.value
    private var tryMinTips: String = ""
    private var mContext: Context? = null
    /**
     * Called with VideoErrorTipsWidget's FULL_SCREE type code on Back in full screen; its Boolean
     * result is ignored here.
     */
    private var mViewFreshCallback: ((Int) -> Boolean)? = null
    private var click: ((VideoTrialWatchingTipsType) -> Unit)? = null
    /**
     * Serves as the owner for the PlayVM lookup; if no activity is found, the cached beans read as
     * null and the paid layouts end up hidden.
     */
    private var fragmentActivity: FragmentActivity? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The fields are assigned before initVideoTrialWatchingTips because that call runs uiSwitch,
     * which reads vipOkTip and fragmentActivity.
     */
    constructor(
        context: Context?,
        viewFreshCallback: ((Int) -> Boolean)?,
        tips: String = "",
        type: Int,
        block: ((VideoTrialWatchingTipsType) -> Unit)? = null
    ) : super(context) {
        this.vipOkTip = type
        this.mContext = context
        this.mViewFreshCallback = viewFreshCallback
        this.tryMinTips = tips
        this.click = block
        fragmentActivity = ResUtil.scanForActivity(context)
        initVideoTrialWatchingTips()
    }

    private fun initVideoTrialWatchingTips() {
        // Passing this as the root attaches the inflated layout directly to the widget, and bind
        // wraps the same views.
        val rootView = PlayVideoTrialWatchingTipsBinding.bind(View.inflate(mContext, R.layout.play_video_trial_watching_tips, this))
        mVideoTrialWatchingTipsWidgetBinding = rootView
        mIsFullScreen = MessageObservable.isFullScreenMessage()
        uiSwitch(mIsFullScreen)
    }

    /**
     * Reuses the views already inflated; mContext and fragmentActivity keep their constructor
     * values.
     */
    fun updateWidget(
        viewFreshCallback: ((Int) -> Boolean)?,
        tips: String = "",
        type: Int,
        block: ((VideoTrialWatchingTipsType) -> Unit)? = null
    ) {
        this.vipOkTip = type
        this.mViewFreshCallback = viewFreshCallback
        this.tryMinTips = tips
        this.click = block
        mIsFullScreen = MessageObservable.isFullScreenMessage()
        uiSwitch(mIsFullScreen)
    }

    /**
     * For example, full screen with type 3 hides the half container, shows the full one and fills
     * it from tvBigTrialingBean.next.layout; half screen with type 2 shows the half container but
     * hides its tip text.
     */
    fun uiSwitch(isFullScreen: Boolean) {
        // Reading playVM on the next line forces the lazy at once, so each call asks
        // ViewModelProvider again and gets the activity's shared PlayVM.
        val playVM by lazy {
            fragmentActivity?.let {
                ViewModelProvider(it).get(PlayVM::class.java)
            }
        }
        val dataCacheRepository = playVM?.dataCacheRepository
        this.mIsFullScreen = isFullScreen
        if (LogUtils.openLogManual) {
            LogUtils.d("VideoTrialWatchingTipsWidget", "MessageObservable.isFullScreenMessage : " + MessageObservable.isFullScreenMessage())
            LogUtils.d("VideoTrialWatchingTipsWidget", "isFullScreen : " + isFullScreen)
        }
        if (isFullScreen) {//是全屏
            val tvBigTrialingBean = dataCacheRepository?.tvBigTrialingBean
            // Types 1 and 3 share the paid-guide layout; only type 2 is handled as free.
            if (this.vipOkTip == VIP_OK_TIP.value || this.vipOkTip == DANPIANFUFEI_TIP.value) {//会员包含
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = VISIBLE
                val bean = tvBigTrialingBean?.next?.layout
                setFullViewPattern(bean)
            } else if (this.vipOkTip == OK_TIP.value) {//免费

                // Free content in full screen shows no tip at all.
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE

            }
        } else {//是半屏
            val tvSmallTrialingBean = dataCacheRepository?.tvSmallTrialingBean
            if (this.vipOkTip == VIP_OK_TIP.value || this.vipOkTip == DANPIANFUFEI_TIP.value) {//会员包含
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = VISIBLE
                val bean = tvSmallTrialingBean?.next?.layout
                setHalfViewPattern(bean)
            } else if (this.vipOkTip == OK_TIP.value) {
                // In half screen the container stays visible for free content, but its tip text is
                // removed.
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = VISIBLE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoHalfTiralTipsId?.visibility = GONE
            }
        }
    }

    /**
     * Runs the same branches as uiSwitch and differs only in its log tag, so a change to one needs
     * the same change in the other.
     */
    fun showTipsWidget(isFullScreen: Boolean) {
        val playVM by lazy {
            fragmentActivity?.let {
                ViewModelProvider(it).get(PlayVM::class.java)
            }
        }
        val dataCacheRepository = playVM?.dataCacheRepository
        this.mIsFullScreen = isFullScreen
        if (LogUtils.openLogManual) {
            LogUtils.d("showTipsWidget", "MessageObservable.isFullScreenMessage : " + MessageObservable.isFullScreenMessage())
            LogUtils.d("showTipsWidget", "isFullScreen : " + isFullScreen)
        }
        if (isFullScreen) {//是全屏
            val tvBigTrialingBean = dataCacheRepository?.tvBigTrialingBean
            if (this.vipOkTip == VIP_OK_TIP.value || this.vipOkTip == DANPIANFUFEI_TIP.value) {//会员包含
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = VISIBLE
                val bean = tvBigTrialingBean?.next?.layout
                setFullViewPattern(bean)
            } else if (this.vipOkTip == OK_TIP.value) {//免费

                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE

            }
        } else {//是半屏
            val tvSmallTrialingBean = dataCacheRepository?.tvSmallTrialingBean
            if (this.vipOkTip == VIP_OK_TIP.value || this.vipOkTip == DANPIANFUFEI_TIP.value) {//会员包含
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = VISIBLE
                val bean = tvSmallTrialingBean?.next?.layout
                setHalfViewPattern(bean)
            } else if (this.vipOkTip == OK_TIP.value) {
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = VISIBLE
                mVideoTrialWatchingTipsWidgetBinding?.playVideoHalfTiralTipsId?.visibility = GONE
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // The observable is expected to send the full-screen flag as a Boolean; a null or any
        // other type throws at this cast.
        val isFullScreen = arg as Boolean
        LogUtils.d("VideoTrialWatchingTipsWidget update is $isFullScreen ")
        uiSwitch(isFullScreen)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing only between attach and detach keeps a detached widget from being updated; if
        // getMsgObservable returns null, no mode changes arrive.
        MessageObservable.getMsgObservable()?.addObserver(this)
        LogUtils.d("VideoTrialWatchingTipsWidget onAttachedToWindow ")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MessageObservable.getMsgObservable()?.deleteObserver(this)
        LogUtils.d("VideoTrialWatchingTipsWidget onDetachedFromWindow ")
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            // Only the key-down of Back is handled; the key-up and all other keys go to the
            // default dispatch.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) { //返回键
                if (LogUtils.openLogManual) {
                    LogUtils.d("dispatchKeyEvent :dan pian mIsFullScreen member --  " + mIsFullScreen)
                }
                // In full screen the key is consumed after the callback runs; in half screen Back
                // falls through to super.
                if (this.mIsFullScreen) {
                    mViewFreshCallback?.invoke(
                        VideoErrorTipsWidget.ErrorTipCallBackType.FULL_SCREE.type
                    )
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun setFullViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        // A missing layout bean hides the full container, overriding the VISIBLE its caller just
        // set.
        if (nextLayoutBean == null) {
            mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsContainer?.visibility = GONE
            return
        }
        val mainTitleText = nextLayoutBean?.mainTitleText ?: ""
        // Unlike the half view, no default size is given here, so a null size goes to
        // ResUtil.getTextSize as-is.
        val tvSize = nextLayoutBean?.mainTitleStyle?.asize
        val tvColor = nextLayoutBean?.mainTitleStyle?.color ?: "#ffffff"

        mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralFullTipsId?.apply {
            text = mainTitleText

            // getTextSize returns pixels, hence COMPLEX_UNIT_PX.
            val heightDimension = ResUtil.getTextSize(tvSize)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, heightDimension)

            setTextColor(tvColor.parseColor())
        }

        //默认按钮
        mVideoTrialWatchingTipsWidgetBinding?.playVideoPayButton?.setButtonStyle(nextLayoutBean.buttons, false)

    }

    /**
     * Builds one line of text: the title before the first "$", then the first usable button text,
     * then the title after the last "}". For example, "Watch ${x} now" gives "Watch ", then the
     * button text, then " now". With no "$" the whole title is kept as the head. With no "}" the
     * tail is empty.
     */
    private fun setHalfViewPattern(nextLayoutBean: MGPayGuideNextLayoutBean?) {
        if (nextLayoutBean == null) {
            mVideoTrialWatchingTipsWidgetBinding?.playVideoTiralHalfTipsContainer?.visibility = GONE
            return
        }
        val mainTitleText = nextLayoutBean?.mainTitleText ?: ""
        // The half view defaults to size "8" when the style gives none.
        val tvSize = nextLayoutBean?.mainTitleStyle?.asize ?: "8"
        val tvColor = nextLayoutBean?.mainTitleStyle?.color ?: "#ffffff"
        // The head and tail spans share this one color.
        val tvSizeIdStates = ColorStateList.valueOf(tvColor.parseColor())
        val before = mainTitleText.substringBefore("$")
        val end = mainTitleText.substringAfterLast("}", "")

        if (LogUtils.openLogManual) {
            LogUtils.d("Tracer06 before is " + before + " , end is " + end)
        }

        // TextAppearanceSpan takes an integer pixel size, so the fraction is dropped.
        val tvSizeId = ResUtil.getTextSize(tvSize).toInt()

        var spanStringBuilder = SpannableStringBuilder("")

        if (before.isNotEmpty()) {
            val spanStringHead = SpannableString(before)
            spanStringHead.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, tvSizeId, tvSizeIdStates, null), 0, before.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStringBuilder.append(spanStringHead)

        }

        // Called between the head and tail so the button text is placed where the ${...}
        // placeholder sat.
        hanleHalfBtn(nextLayoutBean?.buttons, spanStringBuilder)

        if (end.isNotEmpty()) {
            val spanStringEnd = SpannableString(end)
            spanStringEnd.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, tvSizeId, tvSizeIdStates, null), 0, end.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStringBuilder.append(spanStringEnd)
        }

        mVideoTrialWatchingTipsWidgetBinding?.playVideoHalfTiralTipsId?.setText(spanStringBuilder)
    }

    /**
     * Skips buttons whose guideCustomInfo marks outBtn or promotionMemberBtn as "true" and looks
     * only at each remaining button's first text. The return below leaves the whole function,
     * because forEachIndexed is inline, so at most one text is appended. For buttons [outBtn,
     * texts ["", ...], texts ["Buy"]], the empty first text is passed over and "Buy" is appended.
     */
    private fun hanleHalfBtn(
        btnList: List<MGPayGuideButtonBean>?,
        stringBuilder: SpannableStringBuilder
    ) {
        if (btnList != null) {
            for (btn in btnList) {
                if (btn.info?.action?.guideCustomInfo?.outBtn == "true") {
                    continue
                }
                if (btn.info?.action?.guideCustomInfo?.promotionMemberBtn == "true") {
                    continue
                }
                btn.texts?.forEachIndexed { index, string ->
                    if (index == 0) {
                        var length = string?.length ?: 0
                        // Color and size come from the button's "fontFocus" style; the size falls
                        // back to "8", but the color is passed to parseColor even when null.
                        var tvSizeIdColor = btn.textStyles?.get("fontFocus")?.color
                        var tvSizeIdSize = btn.textStyles?.get("fontFocus")?.asize ?: "8"
                        var tvSizeIdStates = ColorStateList.valueOf(tvSizeIdColor.parseColor())
                        val tvSizeId = ResUtil.getTextSize(tvSizeIdSize).toInt()
                        if (length > 0) {
                            if (LogUtils.openLogManual) {
                                LogUtils.d("Tracer06 s is " + string)
                            }
                            val spanStringHead = SpannableString(string);
                            spanStringHead.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, tvSizeId, tvSizeIdStates, null), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            stringBuilder.append(spanStringHead)
                            // only the first non-empty button text is appended
                            return;
                        }
                    }
                }
            }
        }

    }

    /**
     * Only logs the change and then applies the default behaviour.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (LogUtils.openLogManual) {
            LogUtils.d("onVisibilityChanged --- visibility: $visibility")
            LogUtils.d("onVisibilityChanged --- changedView: $changedView")
        }

        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * 试看标签
     */
    enum class VideoTrialWatchingTipsType(val value: Int) {
        /**
         * These numbers are the values vipOkTip holds and the constructor and updateWidget
         * receive; uiSwitch compares against them.
         */
        VIP_OK_TIP(1),// 会员包含
        OK_TIP(2),// 免费
        DANPIANFUFEI_TIP(3),// 不包含
    }
}
