package cn.lordarel.migutv.libcore.bean

/** Asks for one order's state, by the server's or the client's order id. */
data class QueryOrderRequestBean(
    val orderId: String? = null,
    val externalOrderId: String? = null,
    val userId: String? = null
) {
    /** The query parameters; an id that isn't known is left out. */
    fun toParams(): Map<String, String> {
        val params = HashMap<String, String>()
        orderId?.let { params["orderId"] = it }
        externalOrderId?.let { params["externalOrderId"] = it }
        userId?.let { params["userId"] = it }
        return params
    }
}
