package cn.lordarel.migutv.libcore.bean

/** A pricing request for goods by their product codes; appVersion is the client version priced for. */
data class CommonGoodsPricingRequestParams @JvmOverloads constructor(
    val productCodes: List<String>?,
    var appVersion: Long = 0
)
