package cn.lordarel.migutv.api.home.bean

/** The home API's request head: when it was sent. */
data class Head(val timestamp: Long = System.currentTimeMillis())
