package cn.lordarel.migutv.libpay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cn.lordarel.migutv.libpay.databinding.PayItemGoodsSaleLayoutNorBinding

/** Goods-sale item in its normal look: the views of pay_item_goods_sale_layout_nor. */
open class PayItemGoodsSaleNorView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        PayItemGoodsSaleLayoutNorBinding.inflate(LayoutInflater.from(context), this)
    }
}
