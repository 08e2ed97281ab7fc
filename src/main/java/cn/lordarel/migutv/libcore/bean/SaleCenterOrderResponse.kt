package cn.lordarel.migutv.libcore.bean

/** The sales centre's answer to an order: the order it made, with where to pay it. */
data class SaleCenterOrderResponse(
    val resultCode: String? = null,
    val data: CreatedOrder? = null
)

/** A created order: its id, status and the payment page (e.g. the QR code's url). */
data class CreatedOrder(
    val orderId: String? = null,
    val externalOrderId: String? = null,
    val status: String? = null,
    val payUrl: String? = null
)
