package com.valrerex.capability.playcorebusiness.mediasource

/** What a player view is asked to play, before a resolver turns it into a MediaItem (a play URL). */
abstract class MediaSource {
    /** Read in the play log: what kind of source this is. */
    abstract val mediaDesc: String

    /** Fetch a fresh play URL instead of a cached one. */
    var forbiddenPlayUrlCache = false

    var mediaType: MediaType? = null
}
