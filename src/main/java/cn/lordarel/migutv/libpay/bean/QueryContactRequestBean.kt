package cn.lordarel.migutv.libpay.bean

/** Asks for a user's auto-renew contracts. */
data class QueryContactRequestBean(val userId: String?, val phoneNumber: String? = null)
