package cn.lordarel.migutv.libcore.bean

/** The answer to a single-title order: the order made. */
data class SingleCreateOrderResponse(
    val resultCode: String? = null,
    val order: CreatedOrder? = null
)
