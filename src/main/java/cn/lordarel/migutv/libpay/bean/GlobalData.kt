package cn.lordarel.migutv.libpay.bean

/** One global setting: its value as text (often JSON). */
data class GlobalData(val paramValue: String? = null)
