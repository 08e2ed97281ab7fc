package com.valrerex.capability.playermonitor

import android.view.View
import com.belvavex.share.SharedPlayerPool

/** What the monitor reads of a player view. */
object PlayerAdapter {
    /** Whether the player in [view] is lent to another page through the shared player pool. */
    fun isReuse(view: View?): Boolean = view != null && SharedPlayerPool.isLent(view)
}

/** The Activity that [view] is shown in, found through its context; null when none. */
fun findActivity(view: View): android.app.Activity? {
    var context = view.context
    while (context is android.content.ContextWrapper) {
        if (context is android.app.Activity) return context
        context = context.baseContext
    }
    return null
}
