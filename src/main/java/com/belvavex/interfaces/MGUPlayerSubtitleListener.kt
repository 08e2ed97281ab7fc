package com.belvavex.interfaces

/** Receives the subtitle text to show (null: clear it). */
fun interface MGUPlayerSubtitleListener {
    fun onSubtitle(text: String?)
}
