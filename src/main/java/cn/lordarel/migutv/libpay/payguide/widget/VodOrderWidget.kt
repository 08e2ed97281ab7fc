package cn.lordarel.migutv.libpay.payguide.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import cn.lordarel.migutv.libcore.arouter.ARouterManager
import cn.lordarel.migutv.libcore.image4Fresco
import cn.lordarel.migutv.libcore.setOnlineTextColor
import cn.lordarel.migutv.libcore.utils.ResUtil
import cn.lordarel.migutv.libcore.viewmodel.PlayUrlViewModel
import cn.lordarel.migutv.libpay.databinding.PlayDetailOrderBtnWidgetBinding
import com.valrerex.capability.custom.view.fresco.MGSimpleDraweeView
import com.zendarel.pay.dataservice.bean.common.MGPayGuideButtonBean

/**
 * The order button of a detail page's button row: the pay guide's button (its first text, a
 * second one below, its pictures and colours), one layer unfocused and one focused; a click opens
 * the button's route, or hands the button to the page.
 */
class VodOrderWidget(context: Context) : RelativeLayout(context) {

    private val binding = PlayDetailOrderBtnWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private var button: MGPayGuideButtonBean? = null

    /** The text that the button shows. */
    val text: String
        get() = binding.orderAmountTxt.text.toString()

    fun setButton(button: MGPayGuideButtonBean?) {
        this.button = button
        val texts = button?.texts.orEmpty()
        texts.firstOrNull()?.let {
            binding.orderAmountTxt.text = it
            binding.orderAmountTxtFocus.text = it
        }
        val second = texts.getOrNull(1)
        binding.orderOriginTxt.text = second
        binding.orderOriginTxtFocus.text = second
        binding.orderOriginTxt.visibility = if (second.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.orderOriginTxtFocus.visibility = binding.orderOriginTxt.visibility
        button?.textStyles?.get("font")?.color?.let { binding.orderAmountTxt.setOnlineTextColor(it) }
        button?.textStyles?.get("fontFocus")?.color?.let { binding.orderAmountTxtFocus.setOnlineTextColor(it) }
        show(binding.orderImgBg, button?.buttonStyle?.bgImg)
        show(binding.orderImgBgFocus, button?.buttonFocusStyle?.bgImg)
        show(binding.imgNotFocus, button?.buttonStyle?.icon)
        show(binding.imgFocus, button?.buttonFocusStyle?.icon)
    }

    fun onFocusChange(hasFocus: Boolean) {
        binding.orderBtn.visibility = if (hasFocus) View.GONE else View.VISIBLE
        binding.orderBtnFocus.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }

    /** The button's route, or, for a guide's button that names no page, the page's member guide ("31"). */
    fun onClick() {
        val action = button?.info?.action
        if (!action?.type.isNullOrEmpty()) {
            ARouterManager.router(context, action)
        } else {
            ResUtil.scanForActivity(context)?.let { ViewModelProvider(it)[PlayUrlViewModel::class.java] }
                ?.vodSlideToastClickCallback?.invoke("31", button)
        }
    }

    private fun show(view: MGSimpleDraweeView, url: String?) {
        view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) view.image4Fresco(url)
    }
}
