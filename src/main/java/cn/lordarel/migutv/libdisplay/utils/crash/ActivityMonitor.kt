/*
 * Keeps a list of live activities and an app-foreground flag, both fed by the lifecycle callbacks
 * that init registers. It passes foreground changes and the "no activity left" event on to
 * registered callbacks. Activities are appended when created and removed when destroyed, so the
 * last entry is the most recently created one still alive. A count of started-but-not-stopped
 * activities decides foreground: the first start and the last stop flip the flag, unless the stop
 * comes from a configuration change. Until init runs with a non-null app, the flag stays false and
 * the list stays empty.
 */
package cn.lordarel.migutv.libdisplay.utils.crash

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 用于管理所有的Activity，统计前后台次数等
 */
object ActivityMonitor {
    /**
     * Creation order; the last element is what getTopActivity reports as the top.
     */
    private val activities by lazy { LinkedList<Activity>() }
    /**
     * Changed only by registerCallback and unRegisterCallback; the notify methods walk it by
     * index.
     */
    private val callbacks by lazy { CopyOnWriteArrayList<IActivityCallback>() }
    private var isAppForeground: Boolean = false

    /**
     * 初始化，最好在Application的onCreate()时，注册一次
     */
    fun init(app: Application?): ActivityMonitor {
        app ?: return this
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Counts activities between onActivityStarted and onActivityStopped.
            private var activityReferences = 0
            // Carries the flag from the last stop into the next start. In a rotation, the stop
            // drops the count to 0 and the restart raises it to 1, and neither step notifies.
            private var isActivityChangingConfigurations = false

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.addLast(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Example: A starts (count 1), so foreground becomes true and callbacks fire. B
                // then starts (count 2), so nothing happens.
                if (++activityReferences == 1 && !isActivityChangingConfigurations) {
                    isAppForeground = true
                    notifyAppForegroundChanged()
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                isActivityChangingConfigurations = activity.isChangingConfigurations
                // Only the stop that brings the count to 0, outside a configuration change, marks
                // the app as background.
                if (--activityReferences == 0 && !isActivityChangingConfigurations) {
                    isAppForeground = false
                    notifyAppForegroundChanged()
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
                // Fires every time the list becomes empty, not just once.
                if (activities.size == 0) notifyAllActivityDestoryed()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }
        })
        return this
    }

    fun registerCallback(callback: IActivityCallback): ActivityMonitor {
        callbacks.add(callback)
        return this
    }

    fun unRegisterCallback(callback: IActivityCallback): ActivityMonitor {
        callbacks.remove(callback)
        return this
    }

    /**
     * 当前（栈顶）的Activity
     */
    fun getTopActivity(): Activity? {
        // The newest live activity by creation time, which need not be the resumed one.
        return if (activities.isNotEmpty()) activities.last else null
    }

    fun finishTopActivity() {
        getTopActivity()?.finish()
    }

    fun finishAllActivities() {
        // Calls finish on every tracked activity, then empties the list right away instead of
        // waiting for onActivityDestroyed.
        activities?.forEach {
            it.finish()
        }
        activities?.clear()
    }

    fun isApplicationForeground(): Boolean {
        return isAppForeground
    }

    /**
     * 调用所有的CallBack.onApplicationForegroundChanged方法
     */
    private fun notifyAppForegroundChanged() {
        // Sends the flag's value at call time; callers set it just before calling.
        var i = 0
        val size = callbacks.size
        while (i < size) {
            callbacks[i].onApplicationForegroundChanged(isAppForeground)
            i++
        }
    }

    /**
     * 调用所有的CallBack.onAllActivityDestoryed方法
     */
    private fun notifyAllActivityDestoryed() {
        var i = 0
        val size = callbacks.size
        while (i < size) {
            callbacks[i].onAllActivityDestoryed()
            i++
        }
    }

    interface IActivityCallback {
        //前后台切换时的动作
        fun onApplicationForegroundChanged(isAppForeground: Boolean)

        //当所有的Activity销毁时
        fun onAllActivityDestoryed()
    }
}
