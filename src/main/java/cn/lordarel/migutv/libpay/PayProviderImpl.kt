package cn.lordarel.migutv.libpay

import cn.lordarel.migutv.libcore.bean.PayResultEvent
import cn.lordarel.migutv.libcore.provider.IPayProvider
import java.util.concurrent.CopyOnWriteArrayList

/** The pay module's IPayProvider (registered in App). */
class PayProviderImpl : IPayProvider {

    private val observers = CopyOnWriteArrayList<(PayResultEvent) -> Unit>()

    override fun addPayResultObserver(observer: (PayResultEvent) -> Unit) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    override fun removePayResultObserver(observer: (PayResultEvent) -> Unit) {
        observers.remove(observer)
    }

    override fun notifyPayResult(event: PayResultEvent) {
        observers.forEach { it(event) }
    }
}
