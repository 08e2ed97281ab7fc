package cn.lordarel.migutv.libcore.Log

import android.util.Log

/** Reports of caught throwables; the crash-report service is not part of this build, so they go to the log. */
object BuglyAnalysis {
    @JvmStatic
    fun reportMGThrowable(e: Throwable?) = LogUtils.e("BuglyAnalysis", Log.getStackTraceString(e))
}
