package com.valrerex.capability.playcorebusiness.resolver.media.source

import android.net.Uri
import com.valrerex.capability.playcorebusiness.mediasource.MediaSource

/** A source that is its own play URL. */
class UrlMediaSource(val uri: Uri) : MediaSource() {
    override val mediaDesc: String get() = "URL $uri"
}
