package cn.lordarel.migutv.libcore.utils.thredpool

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object ThreadPoolUtils {
    private val main = Handler(Looper.getMainLooper())

    /** Runs [task] on the main thread after [delayMillis]; the answer calls it off. */
    @JvmStatic
    fun postToMainDelay(task: Runnable, delayMillis: Long): Cancelable {
        main.postDelayed(task, delayMillis)
        return Cancelable { main.removeCallbacks(task) }
    }
}
