package cn.lordarel.migutv.libcore.bean.vms

/** How a narrator or replay tile is drawn: focused or not, playing or not. */
enum class NarratorEvent {
    FOCUS_PLAYING,
    FOCUS_UNPLAYING,
    UNFOCUS_PLAYING,
    UNFOCUS_UNPLAYING,
}
