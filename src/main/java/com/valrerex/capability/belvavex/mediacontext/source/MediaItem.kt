package com.valrerex.capability.belvavex.mediacontext.source

/** What a media context plays: the stream's URI. */
data class MediaItem(val uri: String)
