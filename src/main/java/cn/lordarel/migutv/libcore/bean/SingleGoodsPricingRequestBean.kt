package cn.lordarel.migutv.libcore.bean

/** A pricing request for one title's goods (single-title purchase). */
data class SingleGoodsPricingRequestBean(
    val goodsId: String?,
    val goodsType: String? = null,
    val contentId: String? = null
)
