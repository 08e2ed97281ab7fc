package cn.lordarel.migutv.libcore.provider

import cn.lordarel.migutv.libcore.bean.PayResultEvent
import cn.lordarel.migutv.libcore.bean.pay.FullContract
import cn.lordarel.migutv.libcore.bean.pay.MyVipBean

/** The pay module's services for other screens: pay results, goods and auto-renew contracts. */
interface IPayProvider {

    fun addPayResultObserver(observer: (PayResultEvent) -> Unit)

    fun removePayResultObserver(observer: (PayResultEvent) -> Unit)

    /** Tells every observer how a payment ended. */
    fun notifyPayResult(event: PayResultEvent)

    /** The goods list (true and the list, or false and null). */
    fun queryAllGoodsList(callback: (Boolean, MyVipBean?) -> Unit)

    /** The user's auto-renew contracts (true and the list, or false and an empty list). */
    fun queryContractList(userId: String?, callback: (Boolean, List<FullContract>) -> Unit)

    /** Cancels a contract; the callback gets the contract's type and the result code. */
    fun stopAutoSubscription(type: String?, id: String?, orderId: String?, callback: (String?, String?) -> Unit)
}
