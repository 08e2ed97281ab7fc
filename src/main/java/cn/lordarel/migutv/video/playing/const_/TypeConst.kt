package cn.lordarel.migutv.video.playing.const_

/** The playing flow's kinds. */
object TypeConst {

    /** Where a match stands: before its start, live, or over with a replay. */
    enum class PendantState(val pendantState: Int) {
        PREVIEW(1),
        LIVE(2),
        PLAYBACK(3),
    }
}
