/*
 * Shows one pay-guide button with up to two lines of text over a background image. Its style comes
 * from the first list entry that is neither an only-watch nor a member button. The widget finds
 * the hosting FragmentActivity and shares that activity's PlayUrlViewModel. Its videoHasFocus
 * value, together with the button's own focus, switches between the normal style (unFocusView) and
 * the focused style (focusView). setButtonStyle supplies the list, and until it is called both
 * style methods receive null and change nothing.
 */
package cn.lordarel.migutv.libcore.playcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import cn.lordarel.migutv.libcore.parseColor
import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.R
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean

class PayButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var fragmentActivity: FragmentActivity? = null;
    private var playMode: PlayUrlViewModel? = null

    private var payButton: ConstraintLayout? = null
    private var topText: TextView? = null
    private var belowText: TextView? = null
    private var payButtonBg: MGSimpleDraweeView? = null

    private val defaultColor = "#ffffff"

    // 是否需要动态改变按钮背景图片
    private var isBgVariable: Boolean = true

    init {


        // If the context does not lead to a FragmentActivity, playMode stays null and no focus
        // observer is registered. setButtonStyle then treats video focus as false.
        fragmentActivity = ResUtil.scanForActivity(context)
        fragmentActivity?.let {
            playMode = ViewModelProvider(it)[PlayUrlViewModel::class.java]
        }
        // The layout is inflated with attachToRoot true, so the returned view is this widget and
        // the ids below are found inside it.
        val view =
            LayoutInflater.from(context).inflate(
                R.layout.play_video_pay_button_widget,
                this,
                true
            )

        initViews(view)

    }

    private fun initViews(view: View) {
        payButton = view.findViewById(R.id.pay_button)
        topText = view.findViewById(R.id.play_video_pay_top_text)
        belowText = view.findViewById(R.id.play_video_pay_below_text)
        payButtonBg = view.findViewById(R.id.play_video_pay_button_bg)


        setButtonFocus()

    }

    private fun setButtonFocus() {
        fragmentActivity?.let {
            // Inside the observer, it is the new video-focus value. buttons is read when the
            // callback runs, so it uses the list most recently passed to setButtonStyle. Updates
            // are ignored while the widget is not visible or when setButtonStyle turned variable
            // styling off.
            playMode?.videoHasFocus?.observe(it, {
                if (isBgVariable && visibility == View.VISIBLE) {
                    if (it) {
                        focusView(buttons)
                    } else {
                        unFocusView(buttons)
                    }
                }
            })
        }

    }

    fun requestsFocus() {
        payButton?.requestFocus()
    }

    /**
     * This field is declared after the init block, so its null initializer runs after init has
     * registered the observer. It only receives a list from setButtonStyle.
     */
    private var buttons: List<MGPayGuideButtonBean?>? = null

    // 参数 isBgVariable 是否需要随视频焦点动态变化按钮样式
    fun setButtonStyle(
        buttons: List<MGPayGuideButtonBean?>?,
        isBgVariable: Boolean = true
    ) {
        this.buttons = buttons
        this.isBgVariable = isBgVariable

        // A null or empty list hides the whole widget and skips both styling and the focus
        // listener.
        if (buttons.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        if (isBgVariable) {
            // A missing view model or an unset LiveData value counts as no video focus, which
            // gives the normal style.
            val videoFocus = playMode?.videoHasFocus?.value ?: false
            if (videoFocus) {
                focusView(buttons)
            } else {
                unFocusView(buttons)
            }
        } else {
            // 若设定为不变化则直接显示获焦样式
            focusView(buttons)
        }


        // This listener is set whatever isBgVariable is, so the button's own focus changes still
        // swap styles. Each call replaces the previous listener, which captures this call's list.
        payButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusView(buttons)
            } else {
                unFocusView(buttons)
            }
        }
    }

    private fun unFocusView(buttonsRaw: List<MGPayGuideButtonBean?>?) {
        // Only the first entry not flagged outBtn or promotionMemberBtn is applied, and the return
        // below leaves unFocusView right after it. If every entry is flagged, nothing changes.
        buttonsRaw?.forEach { button ->
            if ("true" != button?.info?.action?.guideCustomInfo?.outBtn && "true" != button?.info?.action?.guideCustomInfo?.promotionMemberBtn) {
                setTextVisibility(button?.texts?.size ?: 0)
                val bgImg = button?.buttonStyle?.bgImg
                payButtonBg?.setImageURI(bgImg)
                // Index 0 styles topText with the "font" entry, and every later index styles
                // belowText with "font2". For example, with texts A, B and C, belowText ends up
                // showing C. A missing color falls back to white.
                button?.texts?.forEachIndexed { index, text ->
                    val colorStr: String
                    val fontSize: String?
                    if (index == 0) {
                        colorStr = button.textStyles?.get("font")?.color ?: defaultColor
                        fontSize = button.textStyles?.get("font")?.asize
                    } else {
                        colorStr = button.textStyles?.get("font2")?.color ?: defaultColor
                        fontSize = button.textStyles?.get("font2")?.asize
                    }
                    if (index == 0) {
                        topText?.setText(text)
                        topText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(fontSize))
                        topText?.setTextColor(colorStr.parseColor())
                    } else {
                        belowText?.setText(text)
                        belowText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(fontSize))
                        belowText?.setTextColor(colorStr.parseColor())
                    }
                }
                return
            }
        }

    }

    // 普通选中状态
    private fun focusView(buttonsRaw: List<MGPayGuideButtonBean?>?) {
        // Uses the same selection as unFocusView, but the background comes from buttonFocusStyle
        // and the text styles from "fontFocus" and "font2Focus".
        buttonsRaw?.forEach { button ->
            if ("true" != button?.info?.action?.guideCustomInfo?.outBtn && "true" != button?.info?.action?.guideCustomInfo?.promotionMemberBtn) {
                setTextVisibility(button?.texts?.size ?: 0)
                val bgImg = button?.buttonFocusStyle?.bgImg
                payButtonBg?.setImageURI(bgImg)
                button?.texts?.forEachIndexed { index, text ->
                    val colorStr: String
                    val fontSize: String?
                    if (index == 0) {
                        colorStr = button.textStyles?.get("fontFocus")?.color ?: defaultColor
                        fontSize = button.textStyles?.get("fontFocus")?.asize
                    } else {
                        colorStr = button.textStyles?.get("font2Focus")?.color ?: defaultColor
                        fontSize = button.textStyles?.get("font2Focus")?.asize
                    }
                    if (index == 0) {
                        if (LogUtils.openLogManual) {
                            LogUtils.d("initSingleChipOrderWidget --  focusView:  topText")
                        }
                        topText?.setText(text)
                        topText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(fontSize))
                        topText?.setTextColor(colorStr.parseColor())
                    } else {
                        belowText?.setText(text)
                        belowText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getTextSize(fontSize))
                        belowText?.setTextColor(colorStr.parseColor())
                    }
                }
                return
            }
        }
    }

    //文字少于2个时只显示上方文字,否则两行都显示
    private fun setTextVisibility(textsSize: Int) {
        // Fewer than two texts, including zero, hides the second line, while topText stays visible
        // in both cases.
        if (textsSize < 2) {
            topText?.visibility = VISIBLE
            belowText?.visibility = GONE
        } else {
            topText?.visibility = VISIBLE
            belowText?.visibility = VISIBLE
        }
    }

}
