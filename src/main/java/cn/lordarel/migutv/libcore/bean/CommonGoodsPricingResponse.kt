package cn.lordarel.migutv.libcore.bean

/** The pricing of the asked goods, one entry per product code. */
data class CommonGoodsPricingResponse(
    val resultCode: String? = null,
    val data: List<GoodsPrice>? = null
)

/** One good's price (in yuan) and the ways it can be paid. */
data class GoodsPrice(
    val productCode: String? = null,
    val goodsName: String? = null,
    val price: String? = null,
    val payments: List<PaymentsBean>? = null
)
