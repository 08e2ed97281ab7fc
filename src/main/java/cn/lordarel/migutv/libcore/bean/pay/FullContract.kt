package cn.lordarel.migutv.libcore.bean.pay

/** One auto-renew contract of the user, as the pay server lists it. */
data class FullContract(
    val id: String? = null,
    val orderId: String? = null,
    val type: String? = null,
    val serviceCode: String? = null,
    val serviceTag: String? = null,
    val extInfo: Map<String, String>? = null
)
