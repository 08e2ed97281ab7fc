package cn.lordarel.migutv.libplaydetail.controller

import android.view.View
import cn.lordarel.migutv.libcore.listener.PayGuidePayListener
import cn.lordarel.migutv.libcore.presenter.BaseViewHolder

/**
 * The holder of one tile of the ribbon: a focusable tile that shows its item, restyles as focus
 * comes and goes and acts on a click. A pay-guide tile also tells [payGuidePayListener] (the
 * ribbon) of its focus and clicks, and hands it the tile to take keys.
 */
abstract class RibbonViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView) {

    var payGuidePayListener: PayGuidePayListener? = null

    private var bean: T? = null

    override fun initView(itemView: View) {
        itemView.isFocusable = true
        itemView.setOnFocusChangeListener { v, hasFocus ->
            val bean = bean ?: return@setOnFocusChangeListener
            if (hasFocus) onFocused(v, bean) else onUnfocused(v, bean)
            payGuidePayListener?.onFocusChange(v, hasFocus, bean)
        }
        itemView.setOnClickListener { v ->
            val bean = bean ?: return@setOnClickListener
            onClick(v, bean)
            payGuidePayListener?.onClickListner(v)
        }
    }

    override fun onBindData(data: T) {
        bean = data
        payGuidePayListener?.onKeyListener(view)
        onBind(data)
    }

    abstract fun onBind(bean: T)

    abstract fun onFocused(v: View, bean: T)

    abstract fun onUnfocused(v: View, bean: T)

    abstract fun onClick(v: View, bean: T)

    /** A tile that shows a QR code on focus takes it down. */
    open fun removeQRCode(v: View, bean: T) {}
}
