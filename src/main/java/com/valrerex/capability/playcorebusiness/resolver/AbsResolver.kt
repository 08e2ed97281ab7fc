package com.valrerex.capability.playcorebusiness.resolver

import com.valrerex.capability.playcorebusiness.bus.Bus
import com.valrerex.capability.playcorebusiness.bus.EventCenter
import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource

/**
 * One step of a player's start-up: takes what the step before gave and answers, at once or later,
 * with what the next step takes, or with an error that ends the start-up.
 */
abstract class AbsResolver<I, O> {
    var eventCenter: EventCenter? = null
    var bus: Bus? = null

    interface Callback<O> {
        fun onResolved(output: O)

        fun onError(code: Int, message: String)
    }

    abstract fun resolve(input: I, callback: Callback<O>)
}

/** The first step: turns the media sources it knows into a MediaItem. */
abstract class MediaSourceResolver : AbsResolver<MediaSource, MediaItem>() {
    abstract fun canResolve(source: MediaSource): Boolean
}

/** A step before the first: changes the media source (the rate to ask for…) before it is resolved. */
abstract class MediaSourcePreparer : AbsResolver<MediaSource, MediaSource>()
