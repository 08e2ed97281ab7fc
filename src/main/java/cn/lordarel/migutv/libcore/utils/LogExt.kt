package cn.lordarel.migutv.libcore.utils

import cn.lordarel.migutv.libcore.Log.LogUtils

/** A debug line under [tag], written only while the manual log switch is on. */
fun d(tag: String, msg: String) {
    if (LogUtils.openLogManual) LogUtils.d(tag, msg)
}
