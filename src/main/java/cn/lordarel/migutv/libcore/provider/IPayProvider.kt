package cn.lordarel.migutv.libcore.provider

import cn.lordarel.migutv.libcore.bean.PayResultEvent

/** The pay module's services for other screens: pay results as they happen. */
interface IPayProvider {

    fun addPayResultObserver(observer: (PayResultEvent) -> Unit)

    fun removePayResultObserver(observer: (PayResultEvent) -> Unit)

    /** Tells every observer how a payment ended. */
    fun notifyPayResult(event: PayResultEvent)
}
