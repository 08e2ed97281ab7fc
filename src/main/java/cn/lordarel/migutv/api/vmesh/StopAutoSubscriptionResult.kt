package cn.lordarel.migutv.api.vmesh

/** An unsubscribe's result: SUCCESS or why not. */
data class StopAutoSubscriptionResult(val resultCode: String? = null, val resultDesc: String? = null)
