package com.belvavex

/** The business player's playback states, as BaseMGPlayerProxy moves through them. */
enum class PlaybackState {
    STATE_IDLE, STATE_PREPARE, STATE_PREPARED, STATE_STARTED, STATE_PAUSE, STATE_RESUME, STATE_STOP,
    STATE_COMPLETE, STATE_ERROR
}
