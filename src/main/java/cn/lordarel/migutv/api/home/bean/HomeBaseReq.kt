package cn.lordarel.migutv.api.home.bean

/** A home API request: its head and body. */
data class HomeBaseReq<T>(val head: Head, val body: T)
