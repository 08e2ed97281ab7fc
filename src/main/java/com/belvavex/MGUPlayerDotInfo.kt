package com.belvavex

/** A dot (a marked range) of the programme, in ms, to play in place of the whole. */
data class MGUPlayerDotInfo(val startMs: Long, val endMs: Long)
