package com.valrerex.capability.playcorebusiness.context

/** IGNORE: no audio focus; GAIN: take it when playing; GAIN_AND_AWARE: also pause on losing it and resume on getting it back. */
enum class AudioFocusStrategy { IGNORE, GAIN, GAIN_AND_AWARE }
