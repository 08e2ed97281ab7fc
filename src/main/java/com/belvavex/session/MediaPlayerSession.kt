package com.belvavex.session

/** The ids of one playback: videoSessionId names the stream the play URL is decorated with. */
class MediaPlayerSession {
    var videoSessionId: String = ""
}
