package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** One way to pay for a priced good: its code (e.g. MIGU_GROUP_V3_SCAN_PAY) and name. */
data class PaymentsBean(
    val code: String? = null,
    val name: String? = null
) : Serializable
