package cn.lordarel.migutv.bsp_manager

import com.cmcc.migux.localStorage.SPHelper

/** The play rate the user last switched to, kept for the next start-ups. */
object BspPlayRateMemoryHelper {
    private const val KEY = "bsp_play_rate_memory"

    fun remember(rateType: String) = SPHelper.put(KEY, rateType)

    /** The remembered rate code; null when the user never switched. */
    fun getRememberedRate(): String? = SPHelper.getString(KEY, null)?.takeIf { it.isNotBlank() }

    /** Whether the service may pick the start rate itself (startPlay): only while no rate is remembered. */
    fun getDefaultStartPlay(): Boolean = getRememberedRate() == null
}
