package cn.lordarel.migutv.setting.record.utils

import cn.lordarel.migutv.libcore.truetime.TrueTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Dates on the record and schedule cards. */
object IRecordDateUtls {

    /**
     * A start time (epoch ms) as the cards show it: "昨天/今天/明天 HH:mm" near the server's today,
     * else "MM-dd HH:mm"; null for no time.
     */
    @JvmStatic
    fun getDatePrefix(time: Long?): String? {
        if (time == null || time <= 0) return null
        val today = Calendar.getInstance().apply {
            timeInMillis = TrueTimeUtil.getLatestServerTime()
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val day = 24 * 60 * 60 * 1000L
        val clock = SimpleDateFormat("HH:mm", Locale.CHINA).format(time)
        return when (Math.floorDiv(time - today, day)) {
            -1L -> "昨天 $clock"
            0L -> "今天 $clock"
            1L -> "明天 $clock"
            else -> SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(time)
        }
    }
}
