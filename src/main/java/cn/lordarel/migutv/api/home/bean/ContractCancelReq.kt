package cn.lordarel.migutv.api.home.bean

/** Cancels an auto-renew contract for a user on a channel; type is the cancel reason code. */
data class ContractCancelReq(
    val contractId: String?,
    val orderId: String?,
    val userId: String?,
    val type: String?,
    val channelCode: String?
)
