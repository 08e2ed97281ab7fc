package cn.lordarel.migutv.libcore.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import cn.lordarel.migutv.libcore.Log.LogUtils

/** Shows this view. */
fun View.toVisible() {
    visibility = View.VISIBLE
}

/** Hides this view and gives its room back. */
fun View.toGone() {
    visibility = View.GONE
}

/** Hides this view and keeps its room. */
fun View.toInvisible() {
    visibility = View.INVISIBLE
}

/** A debug log line, written only while logs are switched on. */
fun d(tag: String, msg: String) {
    if (LogUtils.openLogManual) LogUtils.d(tag, msg)
}

/** A debug log line under [tag], written only while logs are switched on. */
fun log(msg: String, tag: String) = d(tag, msg)

/** A short toast of [msg] from this context. */
fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
