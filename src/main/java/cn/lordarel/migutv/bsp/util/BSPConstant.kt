package cn.lordarel.migutv.bsp.util

object BSPConstant {
    /** LOADING: a programme is starting (its name shown); BUFFERING: playback waits for data. */
    enum class LoadingType { LOADING, BUFFERING }
}
