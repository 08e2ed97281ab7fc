package cn.lordarel.migutv.libcore.bean.pay

/**
 * One purchase of the user: the good, when it was bought, the price (rawPrice in fen, or a ticket
 * count when paid by ticket), the payment, and the entitlement it gave (authData start/end).
 */
data class Order(
    val id: String? = null,
    val goodsInfo: GoodsInfo? = null,
    val createTimeFormat: String? = null,
    val rawPrice: String? = null,
    val bids: List<Bid>? = null,
    val mainDeliveryItem: DeliveryItem? = null,
    val extInfo: Map<String, String>? = null
) {
    data class GoodsInfo(val id: String? = null, val properties: Map<String, String>? = null)

    data class Bid(val paymentCode: String? = null)

    data class DeliveryItem(val authData: AuthData? = null)

    data class AuthData(val startTime: String? = null, val endTime: String? = null)
}
