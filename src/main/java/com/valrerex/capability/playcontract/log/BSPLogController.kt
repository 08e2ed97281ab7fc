package com.valrerex.capability.playcontract.log

import android.util.Log

/** The playback SDK's log switch: messages at logLevel (android.util.Log priorities) and above are written. */
object BSPLogController {
    @JvmStatic
    var logLevel: Int = Log.INFO

    @JvmStatic
    fun enableLog(level: Int): Boolean = level >= logLevel

    @JvmStatic
    fun log(level: Int, tag: String?, msg: String?) {
        if (enableLog(level)) Log.println(level, tag ?: "", msg ?: "")
    }

    @JvmStatic
    fun logD(level: Int, tag: String?, msg: String?) = log(level, tag, msg)

    @JvmStatic
    fun logW(level: Int, tag: String?, msg: String?) {
        if (enableLog(level)) Log.w(tag ?: "", msg ?: "")
    }
}
