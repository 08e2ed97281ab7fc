package cn.lordarel.migutv.libplaydetail.widget.sports.widget.info

/** What a match header shows of a match's state. */
object MeetCommon {

    enum class CurTypeState(val state: String) {
        NOSTART("未开始"),
        STARTING("直播中"),
        LOOKBACK("回看"),
    }
}
