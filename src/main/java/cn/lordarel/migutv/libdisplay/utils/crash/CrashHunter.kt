/*
 * Sets itself as the process default uncaught-exception handler, but only once another default
 * handler exists, and keeps that handler. Crashes on other threads are passed to the kept handler.
 * A main-thread crash never returns: the crashed main thread re-enters Looper.loop, so queued work
 * keeps running, and it loops again whenever a new exception escapes. Before each loop, a task at
 * the front of the queue finishes the top ActivityMonitor activity if the crash came from an
 * activity launch. It registers with ActivityMonitor, but its callback methods are empty.
 */
package cn.lordarel.migutv.libdisplay.utils.crash

import android.app.Application
import android.os.Handler
import android.os.Looper
import cn.zendarel.ad.ext.helper.MainLooperHelper
import cn.lordarel.migutv.libcore.Log.LogUtils

/**
 * 大部分主线程异常 都可以catch到
 * 依赖ActivityMonitor
 */
object CrashHunter : ActivityMonitor.IActivityCallback, Thread.UncaughtExceptionHandler {
    private const val TAG = "CrashHunter"

    //记录原有的默认异常处理
    @JvmStatic
    @Volatile
    private var uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    fun run(app: Application) {
        ActivityMonitor.init(app).registerCallback(this)
        // The first check runs 1000 ms after run.
        MainLooperHelper.postDelayed_(object : Runnable {
            override fun run() {
                //拿到默认的异常处理
                val current = Thread.getDefaultUncaughtExceptionHandler()
                // Run again (a second Application in the process): the handler kept first stays.
                if (current === CrashHunter) return
                // Kept only so that crashes on other threads can be forwarded to it.
                uncaughtExceptionHandler = current
                if (uncaughtExceptionHandler == null) {
                    if (LogUtils.openLogManual) {
                        LogUtils.d("$TAG hunt:::::uncaughtExceptionHandler is not register yet")
                    }
                    // Reposts this same runnable, so the check repeats every second until some
                    // handler is set.
                    MainLooperHelper.postDelayed_(this, 1000L)
                } else {
                    //替换默认异常处理
                    if (LogUtils.openLogManual) {
                        LogUtils.d("$TAG hunt:::::uncaughtExceptionHandler is $uncaughtExceptionHandler")
                    }
                    Thread.setDefaultUncaughtExceptionHandler(CrashHunter)
                }
            }
        }, 1000L)
    }

    override fun onApplicationForegroundChanged(isAppForeground: Boolean) {
    }

    override fun onAllActivityDestoryed() {
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtils.w("$TAG hunt::::::::", "$t")
        e.printStackTrace()

        // Only main-thread crashes are recovered; the others go on to the handler that was there.
        if (t != Looper.getMainLooper().thread) {
            uncaughtExceptionHandler?.uncaughtException(t, e)
            return
        }

        var crash: Throwable = e
        // Never exits. An exception thrown out of Looper.loop lands in the catch, becomes the new
        // crash, and the next pass posts a fresh front task and loops again.
        while (true) {
            try {
                //向主线程队列头部投递任务，然后重新开启Looper，屏蔽异常
                val handler = Handler(Looper.getMainLooper())
                handler.postAtFrontOfQueue {
                    // Exceptions from finishing the activity are swallowed, so the re-set on the
                    // next line still runs.
                    try {
                        //附加逻辑：若受到系统的ActivityThread.performLaunchActivity影响，则结束栈顶Activity
                        finishActivityIfNeeded(t, crash)
                    } catch (e: Exception) {
                    }
                    // Makes CrashHunter the default handler again.
                    Thread.setDefaultUncaughtExceptionHandler(this)
                }
                //开启Looper
                Looper.loop()
            } catch (e1: Throwable) {
                e1.printStackTrace()
                crash = e1
                //替换默认异常处理
                Thread.setDefaultUncaughtExceptionHandler(this)
                //继续轮询
            }

        }
    }

    /**
     * 附加逻辑：若受到系统的ActivityThread.performLaunchActivity影响，则结束栈顶Activity
     */
    private fun finishActivityIfNeeded(t: Thread, e: Throwable) {
        val stackTrace = e.stackTrace ?: return

        // Walks from the outermost frame inward and stops at the first match, so the top activity
        // is finished at most once. Example: an exception from onCreate while an activity launches
        // has a performLaunchActivity frame, and that newest activity is finished.
        for (i in stackTrace.indices.reversed()) {
            val ste = stackTrace[i]
            if (ste.className == "android.app.ActivityThread"
                && ste.fileName == "ActivityThread.java"
                && ste.methodName == "performLaunchActivity"
            ) {
                ActivityMonitor.finishTopActivity()
                break
            }
        }
    }
}
