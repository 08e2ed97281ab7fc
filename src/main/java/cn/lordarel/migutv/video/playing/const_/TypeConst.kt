package cn.lordarel.migutv.video.playing.const_

/** The playing flow's kinds. */
object TypeConst {

    /** Where a match stands: before its start, live, or over with a replay. */
    enum class PendantState(val pendantState: Int) {
        PREVIEW(1),
        LIVE(2),
        PLAYBACK(3),
    }

    /** The kinds of tab of the pay-guide ribbon beside the player (MenuTabInfo.tabType). */
    enum class FuFeiGuideType(val type: String) {
        SAIKUANG("20"),
        FULLSCREEN("30"),
        MEMBER("31"),
        HOT_AD("32"),
        TAKEWITHVIDEO("33"),
        MULTI_SCREEN_MATCH("34"),
    }

    /** The tips and error overlays over the video (ErrorDisplayImpl). */
    enum class VideoPlayingTipsType {
        AUTO_NEXT_PLAY_ACTIVITY,
        NEXT_EPISODE,
        REPLAY,
        FEATURE_FILM_START,
        LOGIN_TIP,
        PREVIEW,
        INTERNET_ERROR,
        URL_GET_ERROR,
        VIP_TRAIL_TIPS,
        NO_VIP_TRAIL_TIPS,
        MEMBER_ORDER,
        SERVER_REQUEST_ERROR,
    }

    /** Which pay-guide request failed: the full-screen or half-screen trial end, or the play guide. */
    enum class ServerRequestType {
        BIG_END,
        SMALL_END,
        NO_TRIAL,
    }
}
