package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** One way to pay for priced goods, by its code (e.g. MIGU_GROUP_V3_SCAN_PAY). */
data class PaymentsBean(
    val code: String? = null
) : Serializable
