package com.belvavex.interfaces

/** One audio or subtitle track: its index in the stream, type, language and codec. */
data class MGUITrackInfo(val trackIndex: Int, val trackType: Int, val language: String?, val codecName: String?)
