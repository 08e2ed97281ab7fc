package cn.lordarel.migutv.libcore.truetime

import android.os.SystemClock
import com.valrerex.capability.network.NetworkManager

/**
 * Server time: the clock of the app's server, learned from the Date of its answers and carried
 * forward on the device's monotonic clock, so that changing the device clock doesn't move it.
 * Until one is known here, the server time NetworkManager has seen (the device time before any).
 */
object TrueTimeUtil {

    @Volatile
    private var serverTimeAtSync = 0L

    @Volatile
    private var elapsedAtSync = 0L

    /** Records a server time (ms since 1970) just read from an answer. */
    @JvmStatic
    @Synchronized
    fun updateServerTime(serverTimeMs: Long) {
        if (serverTimeMs <= 0) return
        elapsedAtSync = SystemClock.elapsedRealtime()
        serverTimeAtSync = serverTimeMs
    }

    @JvmStatic
    @Synchronized
    fun getLatestServerTime(): Long {
        if (serverTimeAtSync == 0L) return NetworkManager.getLatestServerTime()
        return serverTimeAtSync + (SystemClock.elapsedRealtime() - elapsedAtSync)
    }
}
