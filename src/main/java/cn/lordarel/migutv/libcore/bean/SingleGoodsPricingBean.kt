package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** The price of one good and the ways it can be paid. */
data class SingleGoodsPricingBean(
    val goodsId: String? = null,
    val goodsName: String? = null,
    val finalPrice: String? = null,
    val payments: List<PaymentsBean>? = null
) : Serializable
