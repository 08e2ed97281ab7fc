package cn.lordarel.migutv.video.playing.play.process.manager.policy

/** How the playing process runs: as asked, or as the player's own retry (which plays no ad). */
enum class ProcessPolicy {
    NORMAL,
    PLAY_VIDEO_AUTO_RETRY,
}
