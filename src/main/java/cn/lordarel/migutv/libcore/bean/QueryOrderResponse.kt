package cn.lordarel.migutv.libcore.bean

/** An order's state: resultCode ACCEPTED when the query was taken, then the order itself. */
data class QueryOrderResponse(
    val resultCode: String? = null,
    val order: OrderState? = null
)

/** An order's id and status (SUCCESS once it is paid). */
class OrderState(
    @JvmField val orderId: String? = null,
    @JvmField val status: String? = null
)
