package cn.lordarel.migutv.libcore.listener

import com.zendarel.pay.dataservice.bean.response.MGPayGuideResponseBean

/** What a pay prompt tells its player: which guide it had no data for, and the bean it showed. */
interface PayGuideErrorBeanListener {
    fun smallPlayGuideRequestError()

    fun fullPlayGuideRequestError(isFullScreen: Boolean)

    fun setTrialEndBean(tvSmallTrialEndBean: MGPayGuideResponseBean?)
}
