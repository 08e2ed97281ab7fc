package cn.lordarel.migutv.bsp_manager.listener

/** Whether a front ad plays before the content, and for how long (seconds; the host plays it). */
fun interface OnPlayFrontAdListener {
    fun onFrontAdResult(hasFrontAd: Boolean, playLengthSeconds: Int)
}
