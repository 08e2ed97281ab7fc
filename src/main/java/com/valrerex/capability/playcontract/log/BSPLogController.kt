package com.valrerex.capability.playcontract.log

import android.util.Log

/**
 * Log switch of the player business layer: a line is written when its level is at least [level]
 * (android.util.Log levels).
 */
object BSPLogController {
    @JvmStatic
    var level = Log.INFO

    @JvmStatic
    fun enableLog(priority: Int): Boolean = priority >= level

    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) {
        if (enableLog(priority)) Log.println(priority, tag, msg)
    }

    @JvmStatic
    fun logD(priority: Int, tag: String, msg: String) = log(priority, tag, msg)

    @JvmStatic
    fun logW(priority: Int, tag: String, msg: String) = log(maxOf(priority, Log.WARN), tag, msg)
}
