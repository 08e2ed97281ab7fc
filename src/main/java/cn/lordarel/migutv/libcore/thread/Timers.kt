package cn.lordarel.migutv.libcore.thread

import com.cmcc.migux.threading.Timer

/** Repeating timers off the main thread. */
object Timers {
    fun startTimer(delay: Long, period: Long, task: Runnable): Timer = Timer(delay, period, task)

    fun cancelTimer(timer: Timer) = timer.cancel()
}
