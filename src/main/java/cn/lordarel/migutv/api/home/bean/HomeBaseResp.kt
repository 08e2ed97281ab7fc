package cn.lordarel.migutv.api.home.bean

/** A home API answer: its code, message and data. */
data class HomeBaseResp<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
