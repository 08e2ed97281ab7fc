package cn.lordarel.migutv.libcore.Log

import android.util.Log

/** The app's log: d/i/w/e with the app's tag or a given one; openLogManual turns on the detail logs. */
object LogUtils {

    private const val TAG = "lordarel_tv"

    @get:JvmName("openLogManual")
    @JvmStatic
    var openLogManual = false

    @JvmStatic
    fun getOpenLogManual(): Boolean = openLogManual

    @JvmStatic
    fun d(msg: String?) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: String?) = Log.d(tag ?: TAG, msg ?: "")

    @JvmStatic
    fun i(msg: String?) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: String?) = Log.i(tag ?: TAG, msg ?: "")

    @JvmStatic
    fun w(msg: String?) = w(TAG, msg)

    @JvmStatic
    fun w(tag: String?, msg: String?) = Log.w(tag ?: TAG, msg ?: "")

    @JvmStatic
    fun e(msg: String?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) = Log.e(tag ?: TAG, msg ?: "")
}
