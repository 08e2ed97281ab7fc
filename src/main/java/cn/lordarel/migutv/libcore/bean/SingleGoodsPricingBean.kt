package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** The pricing of one goods: the ways it can be paid. */
data class SingleGoodsPricingBean(
    val payments: List<PaymentsBean>? = null
) : Serializable
