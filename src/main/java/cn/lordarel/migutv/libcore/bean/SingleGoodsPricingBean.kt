package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** The pricing of one goods item: the ways it can be paid for. */
data class SingleGoodsPricingBean(val payments: List<PaymentsBean>? = null) : Serializable
