package cn.lordarel.migutv.libpay.bean

/** The order centre page's extra data: its tabs. */
data class ExtraDataX(val tabs: List<Tab>? = null)
