package cn.lordarel.migutv.libcore.bean.record.setting

import java.io.Serializable

/** One window of a limited-free tag (startTime..endTime, epoch millis or "yyyy-MM-dd HH:mm:ss"). */
class FreeLimitDate(val startTime: String? = "", val endTime: String? = "") : Serializable
