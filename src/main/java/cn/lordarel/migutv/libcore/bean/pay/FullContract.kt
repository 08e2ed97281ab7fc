package cn.lordarel.migutv.libcore.bean.pay

/**
 * One auto-renew contract of the user, as the pay server lists it: how it is paid (type, bankCode),
 * when it next charges, and serviceTag "2" when it can be cancelled in the app. select and
 * serviceDetail are the screen's own (the selected row, the goods' operating copy).
 */
data class FullContract(
    val id: String? = null,
    val orderId: String? = null,
    val type: String? = null,
    val serviceCode: String? = null,
    val serviceName: String? = null,
    val serviceTag: String? = null,
    val bankCode: String? = null,
    val nextPaidTime: String? = null,
    val extInfo: Map<String, Any?>? = null,
    var select: Boolean = false,
    var serviceDetail: String? = null
)
