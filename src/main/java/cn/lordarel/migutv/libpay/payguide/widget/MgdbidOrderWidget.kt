/*
 * Builds a pay-guide button whose labels, text styles, icon and background all come from an
 * MGPayGuideButtonBean. Only the bean constructor inflates the layout and fills the view fields;
 * the other two constructors leave them null, so every later call does nothing through the safe
 * calls. After inflation the texts are applied once, then the unfocused style. Afterwards,
 * onFocusChange switches between focusedView and unFocusView, which read the same bean with
 * different style keys.
 */
package cn.lordarel.migutv.libpay.payguide.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import cn.lordarel.migutv.libcore.Log.LogUtils
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.setOnlineTextColor
import cn.lordarel.migutv.libcore.setOnlineTextSize
import cn.lordarel.migutv.libpay.R
import cn.lordarel.migutv.libpay.databinding.PlayDetailMgdbidPayguideOrderWidgetBinding

import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean

class MgdbidOrderWidget: RelativeLayout  {
    private val TAG = "MgdbidOrderWidget"
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LogUtils.d(TAG, "constructor -- start")
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Fields are set in this body because property initializers run during the delegated
     * constructor and would reset them to null. initWidget must come last, since it reads both
     * fields.
     */
    constructor(context: Context, data:MGPayGuideButtonBean?) : this(context,null,0) {
        mContext = context
        outButtonBean = data
        initWidget()
    }

    private var mContext: Context? = null
    private var outButtonBean : MGPayGuideButtonBean? = null
    private var orderWidget: PlayDetailMgdbidPayguideOrderWidgetBinding? = null
    private var bg: MGSimpleDraweeView? = null
    private var ivIcon: MGSimpleDraweeView? = null
    private var tvName: TextView? = null
    private var tvTips: TextView? = null

    private fun initWidget() {
        LogUtils.d(TAG, "initWidget -- mContext: ${mContext}")
        // Inflating with this as the root attaches the layout directly, so the binding wraps views
        // already inside the widget.
        orderWidget = PlayDetailMgdbidPayguideOrderWidgetBinding.bind(
            View.inflate(mContext, R.layout.play_detail_mgdbid_payguide_order_widget, this)).also {
                bg = it.vPlaceholderPlayDetailItemSquare
                ivIcon = it.ivIconPlayDetailItemSquare
                tvName = it.tvContentPlayDetailItemSquare
                tvTips = it.tvContentPlayDetailItemSquareTips
            }
        initShow(outButtonBean)
    }

    private fun initShow(bean: MGPayGuideButtonBean?) {
        // The text count picks the layout. One text fills the name and hides the tips; two fill
        // both and show the tips. A null bean, an empty list or three or more texts leave both
        // views as inflated.
        val spanCount = bean?.texts?.size
        when (spanCount) {
            1 -> {
                tvName?.setText(bean?.texts?.get(0))
                tvTips?.setVisibility(View.GONE)
            }
            2 -> {
                tvName?.setText(bean?.texts?.get(0))
                tvTips?.setText(bean?.texts?.get(1))
                tvTips?.setVisibility(View.VISIBLE)
            }
            else -> {}
        }
        // Applies the resting style right away, so a freshly built widget looks unfocused before
        // any focus event arrives.
        unFocusView()
    }

    fun focusedView() {
        // Focused styling reads the "fontFocus" and "font2Focus" entries; a missing map or key
        // yields null for setOnlineTextColor and setOnlineTextSize.
        val fontColor = outButtonBean?.textStyles?.get("fontFocus")?.color
        val fontSize = outButtonBean?.textStyles?.get("fontFocus")?.asize
        val fontColor2 = outButtonBean?.textStyles?.get("font2Focus")?.color
        val fontSize2 = outButtonBean?.textStyles?.get("font2Focus")?.asize
        val focusIcon = outButtonBean?.buttonFocusStyle?.icon
        val focusBgImg = outButtonBean?.buttonFocusStyle?.bgImg
        tvName?.setOnlineTextColor(fontColor)
        tvName?.setOnlineTextSize(fontSize)
        tvTips?.setOnlineTextColor(fontColor2)
        tvTips?.setOnlineTextSize(fontSize2)
        val spanCount = outButtonBean?.texts?.size ?: 0
        // The icon shows only beside a single-line label. With texts of size 2 it stays hidden
        // even if an icon URL is set.
        if (!focusIcon.isNullOrEmpty() && spanCount < 2) {
            ivIcon?.image4Fresco(focusIcon)
            ivIcon?.visibility = View.VISIBLE
        } else {
            ivIcon?.visibility = View.GONE
        }
        // A configured image is loaded into the view; otherwise a bundled drawable is set as the
        // plain background instead.
        if (!focusBgImg.isNullOrEmpty()) {
            bg?.image4Fresco(focusBgImg)
        }else {
            bg?.background = ResUtil.getDrawable(R.drawable.pay_guide_item_square_focus)
        }
    }

    fun unFocusView() {
        // Mirrors focusedView but reads "font"/"font2" and buttonStyle. The fallback drawable also
        // differs.
        val fontColor = outButtonBean?.textStyles?.get("font")?.color
        val fontSize = outButtonBean?.textStyles?.get("font")?.asize
        val fontColor2 = outButtonBean?.textStyles?.get("font2")?.color
        val fontSize2 = outButtonBean?.textStyles?.get("font2")?.asize
        val focusIcon = outButtonBean?.buttonStyle?.icon
        val focusBgImg = outButtonBean?.buttonStyle?.bgImg
        tvName?.setOnlineTextColor(fontColor)
        tvName?.setOnlineTextSize(fontSize)
        tvTips?.setOnlineTextColor(fontColor2)
        tvTips?.setOnlineTextSize(fontSize2)

        val spanCount = outButtonBean?.texts?.size ?: 0
        if (!focusIcon.isNullOrEmpty() && spanCount < 2) {
            ivIcon?.image4Fresco(focusIcon)
            ivIcon?.visibility = View.VISIBLE
        } else {
            ivIcon?.visibility = View.GONE
        }
        if (!focusBgImg.isNullOrEmpty()) {
            bg?.image4Fresco(focusBgImg)
        }else {
            bg?.background =
                ResUtil.getDrawable(R.drawable.pay_guide_item_square_up_focus)
        }
    }

    /**
     * The view argument is ignored; only hasFocus chooses the style.
     */
    fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusedView()
        } else {
            unFocusView()
        }
    }

    fun setLayoutParams(layoutParams: RelativeLayout.LayoutParams?) {
        if (layoutParams != null) {
            // Delegates to View.setLayoutParams(ViewGroup.LayoutParams), not this overload
            setLayoutParams(layoutParams as ViewGroup.LayoutParams)
            // Runs only when non-null params were given; null is silently ignored.
            requestLayout()
        }
    }
}
