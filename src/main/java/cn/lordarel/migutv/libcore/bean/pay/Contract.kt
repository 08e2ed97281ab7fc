package cn.lordarel.migutv.libcore.bean.pay

/** A renewable good of the catalogue: its code and custom info (its operating copy). */
data class Contract(
    val goodsCode: String? = null,
    val goodsCustomInfo: Map<String, Any?>? = null
)
