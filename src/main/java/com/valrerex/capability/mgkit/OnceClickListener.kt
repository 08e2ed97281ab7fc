package com.valrerex.capability.mgkit

import android.os.SystemClock
import android.view.View

/** A click listener that takes one click and ignores the repeats that follow within [interval] ms. */
abstract class OnceClickListener(private val interval: Long = 500L) : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onClickView(view: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        onClickView(v)
    }
}
