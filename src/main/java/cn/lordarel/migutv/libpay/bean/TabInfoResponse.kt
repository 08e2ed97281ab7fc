package cn.lordarel.migutv.libpay.bean

/** The global settings the pay module reads: the order centre's tabs. */
data class TabInfoResponse(val MEMBER_ORDER_TV: GlobalData? = null)
