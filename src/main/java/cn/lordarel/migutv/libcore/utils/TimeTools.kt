package cn.lordarel.migutv.libcore.utils

import java.util.Locale

object TimeTools {
    /** ms as "mm:ss", or "h:mm:ss" from an hour up; a negative time shows as 00:00. */
    @JvmStatic
    fun stringForDuration(ms: Long): String {
        val total = (ms.coerceAtLeast(0) / 1000)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val seconds = total % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
