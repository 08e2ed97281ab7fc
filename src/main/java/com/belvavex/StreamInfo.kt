package com.belvavex

/** A stream URL with the engine's stream type (e.g. 41020 for CUVA HDR). */
data class StreamInfo(val url: String, val streamType: Int)
