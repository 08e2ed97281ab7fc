package cn.lordarel.migutv.libcore.utils

import cn.lordarel.migutv.libcore.bean.content.LimitedTimeTip
import java.text.SimpleDateFormat
import java.util.Locale

object Tools {

    /**
     * The code of the first limited-time tip whose window (startTime..endTime, epoch millis or
     * "yyyy-MM-dd HH:mm:ss") holds the current time; null when none does.
     */
    @JvmStatic
    fun findAndCompareDate(tips: List<LimitedTimeTip>): String? {
        val now = System.currentTimeMillis()
        return tips.firstOrNull { tip ->
            val start = toMillis(tip.startTime) ?: return@firstOrNull false
            val end = toMillis(tip.endTime) ?: return@firstOrNull false
            now in start..end
        }?.code
    }

    /** The limited-free tag's code when one of its windows holds the current time; null otherwise. */
    @JvmStatic
    fun findAndCompareDate(tip: cn.lordarel.migutv.libcore.bean.record.setting.LimitFreeTip): String? {
        val now = System.currentTimeMillis()
        val valid = tip.freeLimitDates?.any { date ->
            val start = toMillis(date.startTime) ?: return@any false
            val end = toMillis(date.endTime) ?: return@any false
            now in start..end
        } ?: false
        return if (valid) tip.code else null
    }

    private fun toMillis(time: String?): Long? {
        if (time.isNullOrBlank()) return null
        return time.trim().toLongOrNull()
            ?: runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time.trim())?.time }.getOrNull()
    }
}
