package cn.lordarel.migutv.libcore.bean

/** An order of a good through the sales centre, keyed by the client's own order id. */
data class SaleCenterOrderRequestBean(
    val externalOrderId: String?,
    val productCode: String?,
    val paymentCode: String?,
    val userId: String? = null
)
