package cn.lordarel.migutv.bsp_manager.listener

/** How a switch of the play rate (清晰度) ended: the rate now playing. */
fun interface OnSwitchPlayRateTypeResultListener {
    fun onSwitchPlayRateTypeResult(success: Boolean, rateType: String?)
}
