package com.valrerex.capability.playcorebusiness.resolver.media.resolver

import com.valrerex.capability.playcorebusiness.mediasource.MediaItem
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource
import com.valrerex.capability.playcorebusiness.resolver.MediaSourceResolver
import com.valrerex.capability.playcorebusiness.resolver.media.source.UrlMediaSource

/** Plays a UrlMediaSource's URL as it is; a blank URL is an error. */
class UrlMediaSourceResolver : MediaSourceResolver() {
    override fun canResolve(source: MediaSource) = source is UrlMediaSource

    override fun resolve(input: MediaSource, callback: Callback<MediaItem>) {
        val url = (input as UrlMediaSource).uri.toString()
        if (url.isBlank()) {
            callback.onError(ERROR_BLANK_URL, "blank play url")
            return
        }
        callback.onResolved(MediaItem(url).apply { mediaType = input.mediaType })
    }

    companion object {
        const val ERROR_BLANK_URL = 2002
    }
}
