package cn.lordarel.migutv.libcore.utils

import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Day texts of match start times, counted from the server's today. */
object DataUtls {

    /**
     * "今天 20:00", "明天 20:00", "昨天 20:00" or "08-06 20:00" for [timeMs]; null when no time is
     * given (0 or less).
     */
    @JvmStatic
    fun getDatePrefix(timeMs: Long): String? {
        if (timeMs <= 0) return null
        val time = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timeMs))
        return when (dayOffset(timeMs, TrueTimeUtil.getLatestServerTime())) {
            0 -> "今天 $time"
            1 -> "明天 $time"
            -1 -> "昨天 $time"
            else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(timeMs)) + " " + time
        }
    }

    /** Calendar days from [now]'s day to [timeMs]'s day. */
    private fun dayOffset(timeMs: Long, now: Long): Int {
        fun dayStart(ms: Long) = Calendar.getInstance().apply {
            timeInMillis = ms
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        return Math.round((dayStart(timeMs) - dayStart(now)) / 86_400_000.0).toInt()
    }
}
