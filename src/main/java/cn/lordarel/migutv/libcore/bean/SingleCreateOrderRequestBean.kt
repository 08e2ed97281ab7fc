package cn.lordarel.migutv.libcore.bean

/** An order of one title's good, keyed by the client's own order id. */
data class SingleCreateOrderRequestBean(
    val externalOrderId: String?,
    val goodsId: String?,
    val paymentCode: String?,
    val contentId: String? = null
)
