package cn.lordarel.migutv.libcore

import cn.lordarel.migutv.libcore.Log.LogUtils

/**
 * The projection (casting) receiver of the TV: prepared when the app starts and started once the
 * start-up work is done, so that phones on the LAN find the TV from then on.
 */
class ProjectScreenManager private constructor() {

    enum class State { IDLE, PREPARED, STARTED }

    @Volatile
    var state = State.IDLE
        private set

    fun prepareServer() {
        if (state == State.IDLE) state = State.PREPARED
        LogUtils.d(TAG, "projection server $state")
    }

    /** Starts the receiver; one that was never prepared stays idle. */
    fun startProjectServer() {
        if (state == State.PREPARED) state = State.STARTED
        LogUtils.d(TAG, "projection server $state")
    }

    companion object {
        const val TAG = "ProjectScreenManager"
        private val singleton = ProjectScreenManager()

        @JvmStatic
        fun getSingleton(): ProjectScreenManager? = singleton
    }
}
