package cn.lordarel.migutv.setting.record.model

/** A message's body: where it jumps to, and until when (epoch ms; null never expires). */
data class MsgStr(
    val innerPage: AppMailInnerPageInfo? = null,
    val messageEndTime: Long? = null
)
