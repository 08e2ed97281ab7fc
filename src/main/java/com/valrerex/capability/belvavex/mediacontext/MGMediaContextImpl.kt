package com.valrerex.capability.belvavex.mediacontext

import android.content.Context

/** The media context the app plays with: codes outside BaseMediaContextImpl's table pass on as the core gave them. */
class MGMediaContextImpl(context: Context) : BaseMediaContextImpl(context) {
    override fun mapInfoByChild(what: Int): Int = what
}
