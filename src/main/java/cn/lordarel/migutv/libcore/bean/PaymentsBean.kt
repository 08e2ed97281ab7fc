package cn.lordarel.migutv.libcore.bean

import java.io.Serializable

/** One way to pay for a goods item; [code] names it (e.g. MIGU_GROUP_V3_SCAN_PAY). */
data class PaymentsBean(val code: String? = "", val name: String? = "") : Serializable
