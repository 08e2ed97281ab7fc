package cn.lordarel.migutv.libcore.bean

/** The pricing of a single title: one entry per asked good. */
data class SingleGoodsPricingResponse(
    val resultCode: String? = null,
    val pricings: List<SingleGoodsPricingBean>? = null
)
