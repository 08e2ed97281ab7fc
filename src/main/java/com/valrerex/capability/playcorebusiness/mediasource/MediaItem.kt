package com.valrerex.capability.playcorebusiness.mediasource

import android.net.Uri

/**
 * A resolved source: the play URL and what the player needs with it. Resolvers fill it in turn
 * (start position, rate, trial); sqmParams go to the player's quality reports.
 */
class MediaItem(var playUrl: String) {
    var startPosition: Long = 0
    var mediaType: MediaType? = null
    var contentId: String? = null
    var rateType: String? = null
    var hdrType: String? = null
    var isTrial = false

    /** A logo to draw in the top right corner of the video (a picture file or URL). */
    var logoPath: String? = null

    val sqmParams = HashMap<String, String>()

    /** Data the resolvers hand on to the processors (the play-URL answer, the front ad…). */
    val extras = HashMap<String, Any?>()

    fun isCUVAHDR(): Boolean = hdrType?.contains("CUVA", ignoreCase = true) == true

    /** The play URL carrying the playback's session id (so the CDN logs tie up with the quality reports). */
    fun getDecoratedPlayUrl(sessionId: String): String {
        if (sessionId.isBlank() || playUrl.isBlank()) return playUrl
        return Uri.parse(playUrl).buildUpon().appendQueryParameter("sessionid", sessionId).build().toString()
    }

    override fun toString() = "MediaItem(url=$playUrl, contentId=$contentId, rate=$rateType, start=$startPosition)"
}
