package com.belvavex.interfaces

/** Told when a player is taken over by a new owner instead of being created anew. */
fun interface MGUPlayerReuseInfoListener {
    fun onPlayerReused(player: MGUMediaPlayer)
}
