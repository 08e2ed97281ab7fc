package cn.lordarel.migutv.bsp.resolver

object PlayerConstant {
    /** PLAY_VIDEO_AUTO_RETRY: the play URL is fetched anew (the last one failed), never from the cache. */
    enum class PlayPolicy { PLAY_VIDEO_NORMAL, PLAY_VIDEO_AUTO_RETRY }
}
