package cn.lordarel.migutv.libpay.bean

/** Posted on the EventBus when an auto-renew contract was cancelled. */
data class StopSubscriptionResultEvent(val success: Boolean)
